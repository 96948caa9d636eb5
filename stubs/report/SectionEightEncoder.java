// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionEightEncoder implements Encoder {
    public static final SectionEightEncoder INSTANCE = new SectionEightEncoder();
}
