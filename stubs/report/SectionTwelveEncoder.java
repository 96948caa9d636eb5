// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionTwelveEncoder implements Encoder {
    public static final SectionTwelveEncoder INSTANCE = new SectionTwelveEncoder();
}
