package com.facebook.ads;

public final class R {
    public static final class bool {
    }

    public static final class dimen {
    }

    public static final class layout {
        public static final int exo_playback_control_view = 2130903040;
        public static final int exo_simple_player_view = 2130903041;
    }

    public static final class style {
        public static final int ExoMediaButton = 2131034114;
        public static final int ExoMediaButton_FastForward = 2131034115;
        public static final int ExoMediaButton_Next = 2131034116;
        public static final int ExoMediaButton_Previous = 2131034117;
        public static final int ExoMediaButton_Rewind = 2131034118;
        public static final int Theme_IAPTheme = 2131034119;
    }

    public static final class attr {
        public static final int adSize = 2130771972;
        public static final int adSizes = 2130771973;
        public static final int adUnitId = 2130771974;
        public static final int circleCrop = 2130771977;
        public static final int fastforward_increment = 2130771968;
        public static final int imageAspectRatio = 2130771976;
        public static final int imageAspectRatioAdjust = 2130771975;
        public static final int resize_mode = 2130771969;
        public static final int rewind_increment = 2130771970;
        public static final int show_timeout = 2130771971;
        public static final int use_controller = 2130771981;
        public static final int use_texture_view = 2130771982;
    }

    public static final class id {
        public static final int adjust_height = 2131230723;
        public static final int adjust_width = 2131230724;
        public static final int control = 2131230743;
        public static final int ffwd = 2131230735;
        public static final int fit = 2131230720;
        public static final int fixed_height = 2131230721;
        public static final int fixed_width = 2131230722;
        public static final int mediacontroller_progress = 2131230738;
        public static final int next = 2131230736;
        public static final int none = 2131230725;
        public static final int play = 2131230734;
        public static final int prev = 2131230732;
        public static final int rew = 2131230733;
        public static final int shutter = 2131230741;
        public static final int subtitles = 2131230742;
        public static final int time = 2131230739;
        public static final int time_current = 2131230737;
        public static final int video_frame = 2131230740;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class drawable {
        public static final int exo_controls_fastforward = 2130837525;
        public static final int exo_controls_next = 2130837526;
        public static final int exo_controls_pause = 2130837527;
        public static final int exo_controls_play = 2130837528;
        public static final int exo_controls_previous = 2130837529;
        public static final int exo_controls_rewind = 2130837530;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{attr.adSize, attr.adSizes, attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AspectRatioFrameLayout = new int[]{attr.resize_mode};
        public static final int AspectRatioFrameLayout_resize_mode = 0;
        public static final int[] LoadingImageView = new int[]{attr.imageAspectRatioAdjust, attr.imageAspectRatio, attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] PlaybackControlView = new int[]{attr.fastforward_increment, attr.rewind_increment, attr.show_timeout};
        public static final int PlaybackControlView_fastforward_increment = 0;
        public static final int PlaybackControlView_rewind_increment = 1;
        public static final int PlaybackControlView_show_timeout = 2;
        public static final int[] SimpleExoPlayerView = new int[]{attr.fastforward_increment, attr.resize_mode, attr.rewind_increment, attr.show_timeout, attr.use_controller, attr.use_texture_view};
        public static final int SimpleExoPlayerView_fastforward_increment = 0;
        public static final int SimpleExoPlayerView_resize_mode = 1;
        public static final int SimpleExoPlayerView_rewind_increment = 2;
        public static final int SimpleExoPlayerView_show_timeout = 3;
        public static final int SimpleExoPlayerView_use_controller = 4;
        public static final int SimpleExoPlayerView_use_texture_view = 5;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2130968583;
        public static final int exo_controls_fastforward_description = 2130968593;
        public static final int exo_controls_next_description = 2130968594;
        public static final int exo_controls_pause_description = 2130968595;
        public static final int exo_controls_play_description = 2130968596;
        public static final int exo_controls_previous_description = 2130968597;
        public static final int exo_controls_rewind_description = 2130968598;
        public static final int exo_controls_stop_description = 2130968599;
    }

    public static final class color {
    }

    public static final class anim {
    }
}
