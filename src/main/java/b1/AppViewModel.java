package b1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** A view model with no state of its own; FACTORY makes it. */
public class AppViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new AppViewModel());
        }
    };

    /** The class's static side. */
    public static final class Companion {
        private Companion() {
        }
    }
}
