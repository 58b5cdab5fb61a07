/*
 * Handles three groups of system broadcasts, chosen by the mode given at construction:
 * connectivity, volume and headset, and power-save changes. In network mode it first refreshes
 * InitState. It then walks the keys of InitState.listeners and handles each ReceiverEntry by its
 * own mode. Landing-page activities and video controllers get a new network state code. Deferred
 * tasks get their tracking task posted when the network comes back. The other modes copy broadcast
 * extras into static fields of e or schedule an InitTask.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import adlog.TrackTask;

import app.player.controls.VideoController;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.l.e;

import exposure.NetworkUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import listeners.ReceiverEntry;

import reporting.DeferredTask;

import threads.HandlerProvider;

import worker.TaskExecutor;

public final class ConnectivityReceiver extends BroadcastReceiver {

	public static final int MODE_NETWORK = 0;
	/**
	 * 0 selects the connectivity branch, 1 selects volume and headset, and any other value selects
	 * power save.
	 */
	public int mode = MODE_NETWORK;
	
	public ConnectivityReceiver () {}
	
	public ConnectivityReceiver(int mode) {
		this.mode = mode;
	}
	
	
    @Override
    public final void onReceive(final Context context, final Intent intent) {
    	switch (mode) {
	    	case MODE_NETWORK : {
		        // The state is refreshed before the extras are read, and after that a
		        // noConnectivity extra forces it back to 0.
		        InitState.updateNetwork(context);
		        boolean noConnectivity = intent.getBooleanExtra("noConnectivity", false);
		        if (noConnectivity) {
		        	InitState.networkState = 0;
		        }
		        ConcurrentHashMap listeners = InitState.listeners;
		        if (listeners != null && listeners.size() > 0) {
		            // The loop walks the keys, not the values. ConcurrentHashMap lets listeners be
		            // added or removed during the loop without a ConcurrentModificationException.
		            Iterator entries = listeners.keySet().iterator();
		            final boolean isConnected = !noConnectivity;
		            while (entries.hasNext()) {
		                ReceiverEntry entry = (ReceiverEntry) entries.next();
		                if (entry == null) {
		                    continue;
		                }
		                switch (entry.mode) {
		                	case 0 : {
		                		intent.getAction();
		                		// 4 for Wi-Fi, 1 for mobile, 0 for other types or no connection
		                        int state = 0;

		                        // A disconnect leaves state at 0. Otherwise the networkInfo extra
		                        // decides, and if that extra is missing NetworkUtils asks for the
		                        // type directly.
		                        if (isConnected) {
		                            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
		                            if (networkInfo == null) {
		                                state = NetworkUtils.getNetworkType(context);
		                            } else {
		                                int type = networkInfo.getType();
		                                if (type == ConnectivityManager.TYPE_WIFI) {
		                                    state = 4;
		                                } else if (type == ConnectivityManager.TYPE_MOBILE) {
		                                    state = 1;
		                                } else {
		                                    state = 0;
		                                }
		                            }
		                        }
	                            TTVideoLandingPageActivity landingPageActivity = ((TTVideoLandingPageActivity) entry.target);
	                            // L holds the state stored at the end of the previous broadcast,
	                            // so this branch runs only on a change from 0 to a connected
	                            // state.
	                            if (landingPageActivity.L == 0 && state != 0) {
	                                if (landingPageActivity.c != null && landingPageActivity.K != null) {
	                                    landingPageActivity.c.d(landingPageActivity.K);
	                                }
	                            }

	                            NativeVideoTsView videoView = ((TTVideoLandingPageActivity) entry.target).o_2;
	                            if (videoView != null && videoView.getNativeVideoController() != null) {
		                            landingPageActivity = ((TTVideoLandingPageActivity) entry.target);
	                                // The controller is told only when H is false and the state
	                                // really changed. Switching to Wi-Fi also clears autoPlay and
	                                // starts playback.
	                                if (!landingPageActivity.H && landingPageActivity.L != state) {
			                        	VideoController controller = (VideoController)landingPageActivity.o_2.getNativeVideoController();
				                        controller.onNetworkChanged (context, state);
				                        if (state == 4) {
				                        	controller.autoPlay = false;
				                        	controller.play();
				                        }
	                                }
	                            }
	                            ((TTVideoLandingPageActivity) entry.target).L = state;
		                        break;
		                	}
		                	case 1 : {
		                		// continue moves on to the next entry, so deferred tasks react
		                		// only when the network connects.
		                		if (!isConnected) {
		                			continue;
		                		}
		                        DeferredTask task = ((DeferredTask) entry.target);
		                        // The task is made once and reused, so every later reconnect posts
		                        // the same runnable with the events reference it was given at
		                        // creation.
		                        if (task.trackTask == null) {
		                        	task.trackTask = new TrackTask("fsv net connect task", task.events, 1);
		                        }
		                        HandlerProvider.getHandler().post(((DeferredTask) entry.target).trackTask);
		                	    break;
		                	}
		                	case 2 : {
		                		if (!isConnected) {
		                			continue;
		                		}
		                        DeferredTask task = ((DeferredTask) entry.target);
		                        // This is the same as the mode 1 entry except for the task name.
		                        if (task.trackTask == null) {
		                        	task.trackTask = new TrackTask("net connect task", task.events, 1);
		                        }
		                        HandlerProvider.getHandler().post(((DeferredTask) entry.target).trackTask);
		                        break;
		                	}
		                	default : {
		                        // Any failure is swallowed, including a target that is not a
		                        // VideoController, so the remaining listeners are still handled.
		                        try {
			                        int state = 0;

			                        if (isConnected) {
			                            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
			                            if (networkInfo == null) {
			                                state = NetworkUtils.getNetworkType(context);
			                            } else {
			                                int type = networkInfo.getType();
			                                if (type == ConnectivityManager.TYPE_WIFI) {
			                                    state = 4;
			                                } else if (type == ConnectivityManager.TYPE_MOBILE) {
			                                    state = 1;
			                                } else {
			                                    state = 0;
			                                }
			                            }
			                        } else {
			                            state = 0;
			                        }
		                        	VideoController controller = (VideoController) entry.target;
			                        controller.onNetworkChanged (context, state);
			                        // Unlike the landing-page case, Wi-Fi here only clears
			                        // autoPlay and does not start playback.
			                        if (state == 4) {
			                        	controller.autoPlay = false;
			                        }
		                        } catch (Throwable t) {
		                        }
		                	}
	                	}
	                }
	            }
    	
		      break;
    	}
    	case 1 : {
            if (intent==null) return;       
            if("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())){
            	// Only STREAM_MUSIC changes are recorded; the default of -1 never matches it.
            	int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                if(streamType == AudioManager.STREAM_MUSIC){
                	int newVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0);
                	e.h = newVolume;
                	int maxVolume = e.g;
                	// The raw value is kept when the maximum is 0, which avoids dividing by zero.
                	// Otherwise it becomes a percentage, so 6 out of 15 gives 40.
                	if(maxVolume!=0){
                		e.h = (int)(((double)newVolume/maxVolume)*100);
                	}
                }
            }else if("android.intent.action.HEADSET_PLUG".equals(intent.getAction())){
            	e.i = intent.getIntExtra("state", 0);
            }   		
        	break;
    	}
    	default : {
    		if (intent != null && context != null) {
        		if("android.os.action.POWER_SAVE_MODE_CHANGED".equals(intent.getAction())) {
        			// Reading the new mode is handed to InitTask type 1 on TaskExecutor instead of
        			// being done inside onReceive.
        			TaskExecutor.execute(new InitTask("DeviceUtils_get_low_power_mode", context.getApplicationContext(), 1), 5);
				} else if ("huawei.intent.action.POWER_MODE_CHANGED_ACTION".equals(intent.getAction())) {
					int flag = intent.getIntExtra("state", 0);
            		// Only an extra of 1 maps to 1; every other value, including the default 0,
            		// maps to 0.
            		e.j = (flag != 1) ? 0 : 1;
				}
    		}
    		break;
    	}
    	}
    }
    
}
