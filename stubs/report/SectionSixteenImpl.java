// Stand-in for the implementation of a Firebase report model class.
package report;

public final class SectionSixteenImpl extends SectionSixteen {
}
