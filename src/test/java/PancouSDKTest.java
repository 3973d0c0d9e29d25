// In the default package, beside the stand-in MainSDK (stubs/), which it sets and checks.
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.nordevik.core.AppDexClass;
import com.nordevik.core.PancouSDK;
import com.nordevik.core.interfaces.ICallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PancouSDKTest {
	private Activity activity;

	// records "onSuccess:order" / "onfailed:order"
	static class Recorder implements ICallBack {
		final List<String> calls = new ArrayList<String>();

		public void onSuccess(String out_trade_no) {
			calls.add("onSuccess:" + out_trade_no);
		}

		public void onfailed(String out_trade_no) {
			calls.add("onfailed:" + out_trade_no);
		}
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		// paid is static, so it is reset after each test to keep one test's paid state out of the
		// next.
		MainSDK.paid = false;
	}

	private Recorder pay(String order) {
		Recorder r = new Recorder();
		// The payment starts in the constructor, but the outcome only arrives once the main looper
		// runs, as the first test asserts.
		new PancouSDK(activity, 600, "level=3", "100 gold", order, false, false, false, r);
		return r;
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, which is where pending callbacks get
		// delivered.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unpaidPaymentReachesOnfailedOnTheMainLooper() {
		new PancouSDK(activity);
		Recorder r = pay("order-1001");
		assertTrue(r.calls.isEmpty());
		idle();
		assertEquals(List.of("onfailed:order-1001"), r.calls);
	}

	@Test
	public void paidPaymentReachesOnSuccess() {
		MainSDK.paid = true;
		Recorder r = pay("order-1");
		idle();
		assertEquals(List.of("onSuccess:order-1"), r.calls);
	}

	@Test
	public void answersReachOnlyTheLastPaymentsCallback() {
		Recorder first = pay("order-1");
		idle();
		Recorder second = pay("order-2");
		// This ret-code answer must reach the latest payment's callback with that payment's order
		// number, not "ret-9", so second sees onfailed twice and first keeps only its own earlier
		// one.
		new PancouSDK(activity, "ret-9");
		idle();
		assertEquals(List.of("onfailed:order-1"), first.calls);
		assertEquals(List.of("onfailed:order-2", "onfailed:order-2"), second.calls);
	}

	@Test
	public void nullCallbackIsSkipped() {
		new PancouSDK(activity, 600, "", "gold", "order-3", false, false, false, null);
		// No assertion: the test passes as long as delivering the result with a null callback
		// throws nothing.
		idle();
	}

	@Test
	public void loadDexObjectCreatesByNameOrGivesNull() {
		// An empty dexPath loads through the activity's class loader, which finds the
		// default-package MainSDK by its bare name.
		Object sdk = AppDexClass.loadDexObject(activity, "", "MainSDK",
				new Class[] {Activity.class}, activity);
		assertTrue(sdk instanceof MainSDK);
		// The unknown class raises ClassNotFoundException inside loadDexObject, which is caught
		// and turned into null.
		assertNull(AppDexClass.loadDexObject(activity, "", "NoSuchCore",
				new Class[] {Activity.class}, activity));
	}
}
