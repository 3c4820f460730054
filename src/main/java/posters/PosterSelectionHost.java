package posters;

/**
 * The posters screen as the host of its poster lists (PostersBaseActivity): the lists take the
 * attaching activity as this and reach the activity through it. It declares no member.
 */
public interface PosterSelectionHost {
}
