package posters;

/**
 * The posters screen as the host of its trending page: NewPosterTrendingFragment takes the
 * attaching activity as this (PostersBaseActivity) and casts it back to the activity for each call.
 * It declares no member.
 */
public interface PostersHost {
}
