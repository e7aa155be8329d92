package com.melvavex.thiruvanchoorradhakrishnan;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int textSize1=0x7f050000;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int abouttr=0x7f020001;
        public static final int achivemnts=0x7f020002;
        public static final int constitute=0x7f020003;
        public static final int contact=0x7f020004;
        public static final int fb=0x7f020005;
        public static final int ff=0x7f020006;
        public static final int gallery=0x7f020007;
        public static final int ic=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int kottayamm=0x7f02000a;
        public static final int mail=0x7f02000b;
        public static final int pic=0x7f02000c;
        public static final int placeholder=0x7f02000d;
        public static final int send_btn=0x7f02000e;
        public static final int stub=0x7f02000f;
        public static final int tirubg=0x7f020010;
        public static final int todays_program=0x7f020011;
        public static final int ukonnect_btn=0x7f020012;
        public static final int youtube=0x7f020013;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f080004;
        public static final int TextView1=0x7f080009;
        public static final int abouttr=0x7f080012;
        public static final int achivemnts=0x7f080014;
        public static final int button1=0x7f080019;
        public static final int caaam=0x7f08000f;
        public static final int constitute=0x7f080013;
        public static final int contact=0x7f08000b;
        public static final int fb=0x7f08000e;
        public static final int fullscreen_custom_content=0x7f08001a;
        public static final int gallery=0x7f08000a;
        public static final int grid_view=0x7f080001;
        public static final int im=0x7f080002;
        public static final int image=0x7f080015;
        public static final int imageView1=0x7f080006;
        public static final int imageView2=0x7f080005;
        public static final int imgDisplay=0x7f080017;
        public static final int linearLayout1=0x7f080011;
        public static final int list=0x7f080018;
        public static final int mail=0x7f08000c;
        public static final int menu_settings=0x7f08001d;
        public static final int pager=0x7f080000;
        public static final int progressBar1=0x7f08001c;
        public static final int scrollView1=0x7f080008;
        public static final int send=0x7f080003;
        public static final int text=0x7f080016;
        public static final int textView2=0x7f080007;
        public static final int todays_program=0x7f080010;
        public static final int webView=0x7f08001b;
        public static final int youtube=0x7f08000d;
    }
    public static final class layout {
        public static final int activity_fullscreen_view=0x7f030000;
        public static final int activity_grid_view=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int camera=0x7f030003;
        public static final int career=0x7f030004;
        public static final int first=0x7f030005;
        public static final int item=0x7f030006;
        public static final int layout_fullscreen_image=0x7f030007;
        public static final int main=0x7f030008;
        public static final int you=0x7f030009;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int career=0x7f040004;
        public static final int hello=0x7f040000;
        public static final int hello_world=0x7f040003;
        public static final int menu_settings=0x7f040002;
        public static final int port1=0x7f040005;
        public static final int port2=0x7f040006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
