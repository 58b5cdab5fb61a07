package app.hilt.fragment;

/** Hilt's injector for PhoneBoosterFragment, implemented by the fragment component. */
public interface PhoneBoosterFragmentEntryPoint {
}
