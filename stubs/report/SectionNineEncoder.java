// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionNineEncoder implements Encoder {
    public static final SectionNineEncoder INSTANCE = new SectionNineEncoder();
}
