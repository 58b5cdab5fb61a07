package shared;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.example.phonebostercharging.model.MyApplicationInfoList;
import com.neko.charging.booster.pro.R;

/** From the scan to the resolve screen, handing on the scanned apps as "arg". */
public final class ScanResultDirections implements NavDirections {
    public final MyApplicationInfoList arg;

    public ScanResultDirections(MyApplicationInfoList arg) {
        this.arg = arg;
    }

    @Override
    public int getActionId() {
        return R.id.action_scanAntivirusFragment_to_antivirusFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("arg", arg);
        return result;
    }
}
