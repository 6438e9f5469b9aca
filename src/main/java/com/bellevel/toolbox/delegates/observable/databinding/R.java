package com.bellevel.toolbox.delegates.observable.databinding;

public final class R {

    public static final class styleable {

        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage, R.attr.fontProviderQuery

        };

        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143,
                16844144, R.attr.font, R.attr.fontStyle, 2130968866, R.attr.fontWeight,
                2130969252
        };

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820927;
        public static final int TextAppearance_Compat_Notification_Info = 2131820928;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820930;
        public static final int TextAppearance_Compat_Notification_Time = 2131820933;
        public static final int TextAppearance_Compat_Notification_Title = 2131820935;
        public static final int Widget_Compat_NotificationActionContainer = 2131821109;
        public static final int Widget_Compat_NotificationActionText = 2131821110;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755725;
    }

    public static final class layout {
        public static final int notification_action = 2131493046;
        public static final int notification_action_tombstone = 2131493047;
        public static final int notification_template_custom_big = 2131493054;
        public static final int notification_template_icon_group = 2131493055;
        public static final int notification_template_part_chronometer = 2131493059;
        public static final int notification_template_part_time = 2131493060;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361812;
    }

    public static final class id {
        public static final int action_container = 2131296276;
        public static final int action_divider = 2131296278;
        public static final int action_image = 2131296280;
        public static final int action_text = 2131296287;
        public static final int actions = 2131296290;
        public static final int async = 2131296334;
        public static final int blocking = 2131296369;
        public static final int chronometer = 2131296435;
        public static final int dataBinding = 2131296502;
        public static final int forever = 2131296602;
        public static final int icon = 2131296634;
        public static final int icon_group = 2131296635;
        public static final int info = 2131296653;
        public static final int italic = 2131296661;
        public static final int line1 = 2131296726;
        public static final int line3 = 2131296727;
        public static final int normal = 2131296843;
        public static final int notification_background = 2131296845;
        public static final int notification_main_column = 2131296846;
        public static final int notification_main_column_container = 2131296847;
        public static final int onAttachStateChangeListener = 2131296852;
        public static final int onDateChanged = 2131296853;
        public static final int right_icon = 2131297001;
        public static final int right_side = 2131297002;
        public static final int text = 2131297127;
        public static final int text2 = 2131297128;
        public static final int textWatcher = 2131297149;
        public static final int time = 2131297165;
        public static final int title = 2131297171;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231117;
        public static final int notification_bg = 2131231118;
        public static final int notification_bg_low = 2131231119;
        public static final int notification_bg_low_normal = 2131231120;
        public static final int notification_bg_low_pressed = 2131231121;
        public static final int notification_bg_normal = 2131231122;
        public static final int notification_bg_normal_pressed = 2131231123;
        public static final int notification_icon_background = 2131231124;
        public static final int notification_template_icon_bg = 2131231125;
        public static final int notification_template_icon_low_bg = 2131231126;
        public static final int notification_tile_bg = 2131231127;
        public static final int notify_panel_notification_icon_bg = 2131231128;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165322;
        public static final int compat_button_inset_vertical_material = 2131165323;
        public static final int compat_button_padding_horizontal_material = 2131165324;
        public static final int compat_button_padding_vertical_material = 2131165325;
        public static final int compat_control_corner_material = 2131165326;
        public static final int notification_action_icon_size = 2131165486;
        public static final int notification_action_text_size = 2131165487;
        public static final int notification_big_circle_margin = 2131165488;
        public static final int notification_content_margin_start = 2131165489;
        public static final int notification_large_icon_height = 2131165490;
        public static final int notification_large_icon_width = 2131165491;
        public static final int notification_main_column_padding_top = 2131165492;
        public static final int notification_media_narrow_margin = 2131165493;
        public static final int notification_right_icon_size = 2131165494;
        public static final int notification_right_side_padding_top = 2131165495;
        public static final int notification_small_icon_background_padding = 2131165496;
        public static final int notification_small_icon_size_as_large = 2131165497;
        public static final int notification_subtext_size = 2131165498;
        public static final int notification_top_pad = 2131165499;
        public static final int notification_top_pad_large_text = 2131165500;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099864;
        public static final int notification_icon_bg_color = 2131099865;
        public static final int ripple_material_light = 2131099890;
        public static final int secondary_text_default_material_light = 2131099896;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        public static final int font = 2130968856;
        public static final int fontProviderAuthority = 2130968859;
        public static final int fontProviderCerts = 2130968860;
        public static final int fontProviderFetchStrategy = 2130968861;
        public static final int fontProviderFetchTimeout = 2130968862;
        public static final int fontProviderPackage = 2130968863;
        public static final int fontProviderQuery = 2130968864;
        public static final int fontStyle = 2130968865;
        public static final int fontWeight = 2130968867;
    }
}
