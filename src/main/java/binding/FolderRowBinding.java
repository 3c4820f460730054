package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one folder card row, looked up once by its view holder and then filled in.
 */
public final class FolderRowBinding {
    public CardView cardView;
    public RelativeLayout mainLayout;
    public LinearLayout banner;
    public ImageView itemImage;
    public TextView itemText;
    public TextView dateText;
    public ImageButton moreButton;
    public ImageView selector;
    public LinearLayout folderLayout;
    public TextView folderName;
    public View cloudLayout;
    public ImageView cloudBackup;
}
