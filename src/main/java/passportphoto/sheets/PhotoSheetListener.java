package passportphoto.sheets;

/**
 * The sheet a PhotoSizeAdapter belongs to: its item clicks cast it back to the PassportPhotoSheet
 * to apply the chosen size.
 */
public interface PhotoSheetListener {
}
