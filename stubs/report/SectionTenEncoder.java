// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionTenEncoder implements Encoder {
    public static final SectionTenEncoder INSTANCE = new SectionTenEncoder();
}
