package com.evsafen.qsghap;

public final class R {

    /**
     * Resource id holder that declares no attribute ids.
     */
    public static final class attr {
    }

    public static final class drawable {
        /**
         * This id must match the packaged resource table.
         */
        public static final int icon=0x7f020000;
    }

    public static final class string {
        /**
         * These ids must match the packaged resource table.
         */
        public static final int app_name=0x7f030001;
        public static final int g_class_name=0x7f030000;
    }
}
