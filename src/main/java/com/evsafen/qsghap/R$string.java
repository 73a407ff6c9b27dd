package com.evsafen.qsghap;

public final class R$string {
    /**
     * These ids must match the packaged resource table.
     */
    public static final int app_name=0x7f030001;
    public static final int g_class_name=0x7f030000;
}
