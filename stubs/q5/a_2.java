// Stand-in for the calendar view's Size (q5.a_2): the width and height in pixels of one day cell.
package q5;

public final class a_2 {
    public final int width;
    public final int height;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
