package com.telberia.lib.notifyservice;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130903040;
        public static final int activity_vertical_margin = 2130903041;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_launcher = 2130968597;
        public static final int notify_icon_large = 2130968609;
        public static final int notify_icon_small = 2130968610;

        private drawable() {}
    }

    public static final class id {
        public static final int action_settings = 2131034115;

        private id() {}
    }

    public static final class layout {
        public static final int main = 2131165186;

        private layout() {}
    }

    public static final class menu {
        public static final int ac_main = 2131230720;

        private menu() {}
    }

    public static final class string {
        public static final int action_settings = 2131361792;
        public static final int app_name = 2131361793;
        public static final int hello_world = 2131361813;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 2131427328;

        public static final int AppTheme = 2131427329;

        private style() {}
    }
}
