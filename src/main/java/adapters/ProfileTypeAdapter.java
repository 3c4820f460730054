package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.home3.ProfileViewHolder;
import app.sheets.ProfileBottomSheet;
import mironor.scanner.docs.auth.data.entities.ProfileTypeOption;
import mironor.scanner.docs.pdf.R;

/**
 * The profile types of the home screen's profile sheet: each row shows the type's icon and name,
 * with a tick on the chosen one. Tapping a row makes it the only chosen type and the sheet's
 * selectedProfile (its name), which the sheet's save button then stores.
 */
public final class ProfileTypeAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    public final List options;
    public final Context context;
    public final ProfileBottomSheet sheet;

    public ProfileTypeAdapter(List options, Context context, ProfileBottomSheet sheet) {
        this.options = options;
        this.context = context;
        this.sheet = sheet;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_type, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        ProfileTypeOption option = (ProfileTypeOption) this.options.get(position);
        holder.profileType.setText(option.getDisplayName());
        Glide.with(this.context).load(option.getProfileIcon()).into(holder.profileIcon);
        holder.tickIcon.setVisibility(option.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.profileTypeLayout.setOnClickListener(v -> {
            for (Object item : this.options) {
                ((ProfileTypeOption) item).setSelected(item == option);
            }
            this.sheet.selectedProfile = option.getProfileTypeName();
            notifyDataSetChanged();
        });
    }
}
