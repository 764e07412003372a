// Stand-in for XPopup's input confirm listener (JitPack only), under its ProGuard-renamed name
// d.j.a.e.e_2: gets the text the user confirmed.
package d.j.a.e;

public interface e_2 {
    void a(String text);
}
