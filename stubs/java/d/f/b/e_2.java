// Stand-in for a dialog library's confirm listener (ProGuard-renamed d.f.b.e_2, not on Maven
// Central): called when the user confirms, or, given as the cancel listener, cancels.
package d.f.b;

public interface e_2 {
    void onClick();
}
