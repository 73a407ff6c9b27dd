/*
 * Holds the game's purchasable catalog and routes purchases to the payment SDK. The constructor
 * builds every item, picks PayConfig.PayType from the device's operator code and sends install
 * reports. Unless PayConfig.ispay is set, it also creates the PaySdkHelper. A caller sets the
 * static currentPayItem, then calls pay2, which stores the callback and submits the item's codes.
 * The lifecycle methods forward to MPaySDK only once a helper exists.
 */
package com.mj.pay;

import android.app.Activity;

import com.mj.log.DeviceInfo;
import com.mj.log.ReportTask;
import com.dormelin.mpay.sdk.MPaySDK;
import com.dormelin.mpay.sdk.PayParams;
import com.dormelin.mpay.sdk.components.MPay;

import java.util.ArrayList;
import java.util.HashMap;

public final class PayManager {

    /**
     * Shared by all instances and read by PayResultRunnable when the result arrives, so it must
     * stay the item being paid until then.
     */
    public static PayItem currentPayItem;

    /**
     * Catalog in insertion order, searched by findItemById; this order differs from the id order.
     */
    public ArrayList<PayItem> items;

    public PayItem reviveItem;

    public PayItem doubleScoreItem;

    public PayItem fruitFeastItem;

    public PayItem timeSandItem;

    public PayItem magicGiftItem;

    public PayItem unlockAllLevelsItem;

    public PayItem bouncyKnifeItem;

    public PayItem fruitKnifeItem;

    public PayItem loginRewardItem;

    public PayItem rewardGiftPack;

    public PayItem pauseDialogItem;

    public PayItem pileDialogItem;

    public PayItem comboBonusItem;

    public PayItem starterGiftPack;

    private Activity activity;

    private ReportTask statTask;

    private DeviceInfo channelInfo;

    private PaySdkHelper payHelper;

    public PayManager(Activity activity) {

        items = new ArrayList<>();
        this.activity = activity;

        if (items.isEmpty()) {
            fruitFeastItem = new PayItem("0", "鲜果盛宴", "600",
                    "放出水果加农，开启鲜果盛宴", "006072081001", "TOOL1", "011", "011");

            timeSandItem = new PayItem("1", "时间沙漏", "600", "冲关迫在眉睫，开启时间沙漏", "006072081002",
                    "TOOL2", "012", "012");

            fruitKnifeItem = new PayItem("2", "水果刀", "1000", "装备水果刀，获取积分激增20%，永久使用",
                    "006072081003", "TOOL3", "013", "013");

            bouncyKnifeItem = new PayItem("3", "弹簧刀", "1000",
                    "装备弹簧刀，让你酣畅淋漓的挥刀，不再受到炸弹的困扰。永久使用", "006072081004", "TOOL4", "014",
                    "014");

            reviveItem = new PayItem("4", "复活", "800", "复活再战，再接再励", "006072081005", "TOOL5",
                    "015", "015");

            doubleScoreItem = new PayItem("5", "双倍积分", "600", "开启双倍积分", "006072081006", "TOOL6",
                    "016", "016");

            loginRewardItem = new PayItem("7", "登录奖励", "600", "获得登录大礼包", "006072081007", "TOOL7",
                    "017", "017");

            pauseDialogItem = new PayItem("8", "暂停弹窗", "800", "再接再厉，获得神秘礼包", "006072081008",
                    "TOOL8", "018", "018");

            unlockAllLevelsItem = new PayItem("11", "开启所有关卡", "1000", "解除全部关卡限制，开启极致鲜爽体验",
                    "006072081009", "TOOL9", "019", "020");

            // rewardGiftPack (id 12) and starterGiftPack (id 9) carry the same four pay codes, so
            // requests for either send identical codes.
            rewardGiftPack = new PayItem("12", "礼包", "1000", "获取所以奖励", "006072081011", "TOOL10",
                    "020", "022");

            // pay2 parses the price "1" to 1, and the empty dx and lt codes are sent as empty
            // strings.
            magicGiftItem = new PayItem("13", "神秘礼包", "1", "神秘礼包来袭", "006072081010", "", "", "021");

            starterGiftPack = new PayItem("9", "礼包", "1000", "鲜果盛宴*5、时间沙漏*5、复活*5，永久使用水果刀、弹簧刀",
                    "006072081011", "TOOL10", "020", "022");

            // Here the yd code is only three characters, "020", so HyxSDK's cut to the last three
            // characters leaves it unchanged.
            comboBonusItem = new PayItem("10", "newUserHelp", "800",
                    "同时切开3个以上水果，可以获得连切的额外加分", "020", "", "", "");

            pileDialogItem = new PayItem("6", "exitDialog", "600", "要切的水果都堆成山了，再切一会吧，获得神秘礼包", "018", "",
                    "", "");

            items.add(fruitFeastItem);
            items.add(timeSandItem);
            items.add(fruitKnifeItem);
            items.add(bouncyKnifeItem);
            items.add(reviveItem);
            items.add(doubleScoreItem);
            items.add(pileDialogItem);
            items.add(loginRewardItem);
            items.add(pauseDialogItem);

            items.add(starterGiftPack);
            items.add(comboBonusItem);
            items.add(unlockAllLevelsItem);
            items.add(rewardGiftPack);
            items.add(magicGiftItem);
        }
        channelInfo = DeviceInfo.getInstance(activity);

        // Operator "LT" selects type 2 and "DX" selects type 3; a null code or any other code
        // falls back to 1.
        if (channelInfo.getOperatorCode() != null
                && channelInfo.getOperatorCode().equals("LT")) {
            PayConfig.PayType = 2;
        } else if (channelInfo.getOperatorCode() != null
                && channelInfo.getOperatorCode().equals("DX")) {
            PayConfig.PayType = 3;
        } else {
            PayConfig.PayType = 1;
        }

        // This report is sent on every construction, unlike the first-install report below.
        statTask = new ReportTask(activity, 5, "qsg_install");
        statTask.execute("");

        if (!PayConfig.ispay) {
            payHelper = new PaySdkHelper(activity);

            DeviceInfo myDeviceInfo = new DeviceInfo(activity);
            // The first_install flag is set after the report starts, so later constructions that
            // read the flag as set skip this report.
            if (!myDeviceInfo.getFlag("first_install")) {
                statTask = new ReportTask(activity, 3, "qsg_install");
                statTask.execute("");

                myDeviceInfo.setFlag("first_install");
            }
        }
    }

    /**
     * Compares against string ids; for example, findItemById(6) returns pileDialogItem. Returns
     * null when no item matches.
     */
    public final PayItem findItemById(int id) {
        for (int i = 0; i < items.size(); i++) {
            PayItem item = items.get(i);
            if (item.getId().equals(String.valueOf(id))) {
                return item;
            }
        }
        return null;
    }

    public final void onResume2() {
        // payHelper exists only after a construction with ispay false or after a pay2 call, so
        // lifecycle events before that are not forwarded.
        if (payHelper != null) {
            MPaySDK.getInstance().onResume();
        }
    }

    public final void pay2(PayCallback callback) {
        if (payHelper == null) {
            payHelper = new PaySdkHelper(activity);
        }
        // The callback goes into a static field, so a later pay2 replaces the callback of any
        // payment still pending.
        PaySdkHelper.callback = callback;
        // Needs currentPayItem set first and a numeric price: "600" becomes 600, while a
        // non-numeric price throws NumberFormatException.
        int price = Integer.parseInt(currentPayItem.getPrice());
        PayParams params = new PayParams();
        HashMap<String, String> paycodes = new HashMap<>();
        paycodes.put("paycode_dx", currentPayItem.getDxPayCode());
        paycodes.put("paycode_lt", currentPayItem.getLtPayCode());
        paycodes.put("paycode_yd", currentPayItem.getYdPayCode());
        params.setPaycodes(paycodes);
        params.setBuyNum(1);
        params.setCoinNum(0);
        params.setPrice(price);
        params.setProductName(currentPayItem.getName());
        MPay.getInstance().pay(params);
    }

    public final void onPause2() {
        if (payHelper != null)
            MPaySDK.getInstance().onPause();
    }

    public final void onBackPressed2() {
        MPaySDK.getInstance().onBackPressed();
    }

    public final void showMoreGame() {
        // Unlike the other forwarding methods, this one relies on payHelper being non-null.
        MPaySDK.getInstance().moreGame(payHelper.activity);
    }
}
