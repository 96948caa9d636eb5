// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionThreeEncoder implements Encoder {
    public static final SectionThreeEncoder INSTANCE = new SectionThreeEncoder();
}
