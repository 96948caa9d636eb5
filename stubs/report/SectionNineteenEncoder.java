// Stand-in for the Firebase encoder of one report model class.
package report;

import encoder.Encoder;

public final class SectionNineteenEncoder implements Encoder {
    public static final SectionNineteenEncoder INSTANCE = new SectionNineteenEncoder();
}
