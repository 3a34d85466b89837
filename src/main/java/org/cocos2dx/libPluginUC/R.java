package org.cocos2dx.libPluginUC;

public final class R {
    public static final class drawable {
        public static final int bpush_gray_logo = 2130837504;
        public static final int bpush_list_item_bg = 2130837505;
        public static final int bpush_message_prompt = 2130837506;
        public static final int bpush_return_btn = 2130837507;
        public static final int bpush_top_bg = 2130837508;
        public static final int dotline = 2130837509;
        public static final int icon = 2130837510;
        public static final int simple_notification_icon = 2130837511;
        public static final int uc = 2130837512;
    }

    public static final class id {
        public static final int app_upgrade_progressbar = 2131034117;
        public static final int app_upgrade_progressblock = 2131034116;
        public static final int app_upgrade_progresstext = 2131034115;
        public static final int back = 2131034150;
        public static final int backgame = 2131034114;
        public static final int bpush_download_icon = 2131034118;
        public static final int bpush_download_progress = 2131034122;
        public static final int bpush_media_list_from_text = 2131034128;
        public static final int bpush_media_list_img = 2131034126;
        public static final int bpush_media_list_return_btn = 2131034123;
        public static final int bpush_media_list_time_text = 2131034129;
        public static final int bpush_media_list_title = 2131034127;
        public static final int bpush_media_none_layout = 2131034124;
        public static final int bpush_progress_percent = 2131034119;
        public static final int bpush_progress_text = 2131034121;
        public static final int bpush_progress_title = 2131034120;
        public static final int bpush_type_listview = 2131034125;
        public static final int btnAbout = 2131034136;
        public static final int btnEnterPay = 2131034131;
        public static final int btnEnterUserCenter = 2131034133;
        public static final int btnExitSDK = 2131034135;
        public static final int btnLogout = 2131034134;
        public static final int btnwaEnterPay = 2131034132;
        public static final int gameLoginBtn = 2131034137;
        public static final int layoutGameContainer = 2131034130;
        public static final int notification_icon = 2131034138;
        public static final int notification_text = 2131034140;
        public static final int notification_time = 2131034141;
        public static final int notification_title = 2131034139;
        public static final int pwa = 2131034149;
        public static final int radio10 = 2131034144;
        public static final int radio100 = 2131034148;
        public static final int radio20 = 2131034145;
        public static final int radio30 = 2131034146;
        public static final int radio50 = 2131034147;
        public static final int radio6 = 2131034143;
        public static final int radioGroup1 = 2131034142;
        public static final int textView1 = 2131034112;
        public static final int textView2 = 2131034113;
    }

    public static final class layout {
        public static final int aboutdemo = 2130903040;
        public static final int app_upgrade_notification = 2130903041;
        public static final int bpush_download_progress = 2130903042;
        public static final int bpush_media_list = 2130903043;
        public static final int bpush_media_list_item = 2130903044;
        public static final int game = 2130903045;
        public static final int login = 2130903046;
        public static final int notification_custom_builder = 2130903047;
        public static final int paywithamount = 2130903048;
        public static final int splashscreen = 2130903049;
    }

    public static final class string {
        public static final int app_name = 2130968576;
        public static final int hello = 2130968577;
    }
}
