// Stand-in for BadgeView (q.rorbin.badgeview.Badge): a small count bubble on a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View view);

    Badge setBadgeText(String badgeText);

    Badge setBadgeGravity(int gravity);

    void hide(boolean animate);
}
