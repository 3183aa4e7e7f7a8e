package com.example.ads;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int ad_app_icon = 0x7f09005a;

        public static int ad_body = 0x7f09005b;

        public static int ad_call_to_action = 0x7f09005c;

        public static int ad_headline = 0x7f09005d;

        public static int ad_media = 0x7f09005e;

        public static int icon_ad = 0x7f090161;

        public static int nativeBackground = 0x7f0901e0;

        public static int native_ad_view_main = 0x7f0901e2;

        public static int shimmerBackground = 0x7f090273;

        public static int shimmer_layout = 0x7f090274;

        public static int view = 0x7f090303;
    }

    public static final class layout {
        private layout() {
        }

        public static int native_advance = 0x7f0c009b;

        public static int native_small = 0x7f0c009c;

        public static int shimmer_banner = 0x7f0c00b3;

        public static int shimmer_native_advance = 0x7f0c00b4;

        public static int shimmer_native_small = 0x7f0c00b5;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ad_text_background_black = 0x7f070099;

        public static int ad_text_background_white = 0x7f07009a;

        public static int rounded_button_background = 0x7f070210;
    }
}
