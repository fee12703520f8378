package cx.ath.treaki.zraten;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int ScrollView01=0x7f050000;
        public static final int widget32=0x7f050001;
        public static final int hello=0x7f050002;
        public static final int input=0x7f050003;
        public static final int ok=0x7f050004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int ok=0x7f040002;
        public static final int input=0x7f040003;
        public static final int inputhint=0x7f040004;
        public static final int newgame=0x7f040005;
        public static final int about=0x7f040006;
        public static final int quit=0x7f040007;
        public static final int welcome=0x7f040008;
        public static final int newgamemessage=0x7f040009;
        public static final int nonumber=0x7f04000a;
        public static final int over1000=0x7f04000b;
        public static final int correct1=0x7f04000c;
        public static final int correct2=0x7f04000d;
        public static final int trystring=0x7f04000e;
        public static final int tobig=0x7f04000f;
        public static final int tosmall=0x7f040010;
    }
}
