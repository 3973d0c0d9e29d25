// Stand-in for the payment core MainSDK: the maker's billing code, which a real app loads
// from a dex at run time and which can't be had here. It bills nothing and answers unpaid,
// through MyDispatcher as the real core reports; only a test's own call sets paid.
import android.app.Activity;

import com.nordevik.core.MyDispatcher;
import com.nordevik.core.interfaces.ICallBack;

public class MainSDK {
	public static boolean paid = false;

	public MainSDK(Activity c) {
	}

	public MainSDK(Activity c, Integer amt, String exdata, String commodity,
			String out_trade_no, Boolean isEle, ICallBack callBack) {
		report(out_trade_no);
	}

	public MainSDK(Activity c, String ret_code) {
		report(ret_code);
	}

	private static void report(Object parameter) {
		MyDispatcher.dispatchEvent(paid ? "callback_success" : "callback_failed", parameter);
	}
}
