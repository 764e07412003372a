// Stand-in for XPopup's list select listener (JitPack only), under its ProGuard-renamed name
// d.j.a.e.f_2: gets the position and text of the picked item.
package d.j.a.e;

public interface f_2 {
    void a(int position, String text);
}
