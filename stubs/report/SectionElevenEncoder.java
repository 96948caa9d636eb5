// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionElevenEncoder implements Encoder {
    public static final SectionElevenEncoder INSTANCE = new SectionElevenEncoder();
}
