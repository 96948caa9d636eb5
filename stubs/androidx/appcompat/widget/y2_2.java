// Stand-in for Firebase's ComponentContainer (not an appcompat class): hands out the components it holds by type.
package androidx.appcompat.widget;

public interface y2_2 {
    <T> T a(Class<T> type);
}
