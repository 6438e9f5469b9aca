package com.bellevel.toolbox.databinding.arch.viewmodel;

public final class R {
  public static final class attr {
    public static final int font = 0x7f040118;

    public static final int fontProviderAuthority = 0x7f04011b;

    public static final int fontProviderCerts = 0x7f04011c;

    public static final int fontProviderFetchStrategy = 0x7f04011d;

    public static final int fontProviderFetchTimeout = 0x7f04011e;

    public static final int fontProviderPackage = 0x7f04011f;

    public static final int fontProviderQuery = 0x7f040120;

    public static final int fontStyle = 0x7f040121;

    public static final int fontWeight = 0x7f040123;
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0600d8;

    public static final int notification_icon_bg_color = 0x7f0600d9;

    public static final int ripple_material_light = 0x7f0600f2;

    public static final int secondary_text_default_material_light = 0x7f0600f8;
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07008a;

    public static final int compat_button_inset_vertical_material = 0x7f07008b;

    public static final int compat_button_padding_horizontal_material = 0x7f07008c;

    public static final int compat_button_padding_vertical_material = 0x7f07008d;

    public static final int compat_control_corner_material = 0x7f07008e;

    public static final int notification_action_icon_size = 0x7f07012e;

    public static final int notification_action_text_size = 0x7f07012f;

    public static final int notification_big_circle_margin = 0x7f070130;

    public static final int notification_content_margin_start = 0x7f070131;

    public static final int notification_large_icon_height = 0x7f070132;

    public static final int notification_large_icon_width = 0x7f070133;

    public static final int notification_main_column_padding_top = 0x7f070134;

    public static final int notification_media_narrow_margin = 0x7f070135;

    public static final int notification_right_icon_size = 0x7f070136;

    public static final int notification_right_side_padding_top = 0x7f070137;

    public static final int notification_small_icon_background_padding = 0x7f070138;

    public static final int notification_small_icon_size_as_large = 0x7f070139;

    public static final int notification_subtext_size = 0x7f07013a;

    public static final int notification_top_pad = 0x7f07013b;

    public static final int notification_top_pad_large_text = 0x7f07013c;
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f08018d;

    public static final int notification_bg = 0x7f08018e;

    public static final int notification_bg_low = 0x7f08018f;

    public static final int notification_bg_low_normal = 0x7f080190;

    public static final int notification_bg_low_pressed = 0x7f080191;

    public static final int notification_bg_normal = 0x7f080192;

    public static final int notification_bg_normal_pressed = 0x7f080193;

    public static final int notification_icon_background = 0x7f080194;

    public static final int notification_template_icon_bg = 0x7f080195;

    public static final int notification_template_icon_low_bg = 0x7f080196;

    public static final int notification_tile_bg = 0x7f080197;

    public static final int notify_panel_notification_icon_bg = 0x7f080198;
  }

  public static final class id {
    public static final int action_container = 0x7f090014;

    public static final int action_divider = 0x7f090016;

    public static final int action_image = 0x7f090018;

    public static final int action_text = 0x7f09001f;

    public static final int actions = 0x7f090022;

    public static final int async = 0x7f09004e;

    public static final int blocking = 0x7f090071;

    public static final int chronometer = 0x7f0900b3;

    public static final int dataBinding = 0x7f0900f6;

    public static final int forever = 0x7f09015a;

    public static final int icon = 0x7f09017a;

    public static final int icon_group = 0x7f09017b;

    public static final int info = 0x7f09018d;

    public static final int italic = 0x7f090195;

    public static final int line1 = 0x7f0901d6;

    public static final int line3 = 0x7f0901d7;

    public static final int normal = 0x7f09024b;

    public static final int notification_background = 0x7f09024d;

    public static final int notification_main_column = 0x7f09024e;

    public static final int notification_main_column_container = 0x7f09024f;

    public static final int onAttachStateChangeListener = 0x7f090254;

    public static final int onDateChanged = 0x7f090255;

    public static final int right_icon = 0x7f0902e9;

    public static final int right_side = 0x7f0902ea;

    public static final int text = 0x7f090367;

    public static final int text2 = 0x7f090368;

    public static final int textWatcher = 0x7f09037d;

    public static final int time = 0x7f09038d;

    public static final int title = 0x7f090393;
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0a0014;
  }

  public static final class layout {
    public static final int notification_action = 0x7f0c00b6;

    public static final int notification_action_tombstone = 0x7f0c00b7;

    public static final int notification_template_custom_big = 0x7f0c00be;

    public static final int notification_template_icon_group = 0x7f0c00bf;

    public static final int notification_template_part_chronometer = 0x7f0c00c3;

    public static final int notification_template_part_time = 0x7f0c00c4;
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f1002cd;
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f11017f;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f110180;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110182;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f110185;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f110187;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f110235;

    public static final int Widget_Compat_NotificationActionText = 0x7f110236;
  }

  public static final class styleable {
    public static final int[] FontFamily = {
      0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040120
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {
      0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f040118,
      0x7f040121, 0x7f040122, 0x7f040123, 0x7f0402a4
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
