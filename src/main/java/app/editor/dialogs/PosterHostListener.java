package app.editor.dialogs;

/**
 * The poster screens' host: PostersBaseActivity. Fragments keep their attached context under this
 * type and cast it back to the activity to slide its content in and out on scroll.
 */
public interface PosterHostListener {
}
