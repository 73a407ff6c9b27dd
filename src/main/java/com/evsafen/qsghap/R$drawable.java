package com.evsafen.qsghap;

public final class R$drawable {
    /**
     * This id must match the packaged resource table.
     */
    public static final int icon=0x7f020000;
}
