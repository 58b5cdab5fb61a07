package fullscreen;

import admodel.AdModel;

/** A loaded full-screen video ad: its material, and whether its show is reported. */
public class FullScreenVideoAdImpl {
    public AdModel meta;
    public boolean reportEnabled;
}
