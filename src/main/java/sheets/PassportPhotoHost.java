package sheets;

/**
 * The passport-photo screen as the colour palette's host: PassportPhotoActivity implements it and
 * hands itself to the palette's TileAdapter, whose clicks cast it back to the activity. It declares
 * no member.
 */
public interface PassportPhotoHost {
}
