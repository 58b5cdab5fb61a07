package anim;

/** Callback of an image load (result or error); see b9.ImageCallback. */
public interface AnimationCallback extends b9.ImageCallback {
}
