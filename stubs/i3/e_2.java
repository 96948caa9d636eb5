// Stand-in for Play services' OnCompleteListener.
package i3;

public interface e_2 {
    void a(r_2 task);
}
