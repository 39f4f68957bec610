// Stand-in for the Newland terminal framework's NlBuild (present only on Newland POS firmware): the terminal model.
// It reports an N910 unless the system property newland.model names another (e.g. N700); blank means no terminal.
package android.newland.os;

public final class NlBuild {

    private NlBuild() {
    }

    public static final class VERSION {

        public static String MODEL = System.getProperty("newland.model", "N910");

        private VERSION() {
        }
    }
}
