// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator.FragmentContainerHelper): drives indicators
// that are not bound to a pager (fragment containers switched by hand).
package net.lucode.hackware.magicindicator;

import java.util.Arrays;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators;

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        this.magicIndicators = Arrays.asList(magicIndicators);
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : magicIndicators) {
            // Jumps at once with zero offset; the library's helper animates the move.
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.onPageScrollStateChanged(0);
        }
    }
}
