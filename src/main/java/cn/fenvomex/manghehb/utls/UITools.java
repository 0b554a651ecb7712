/*
 * Assorted UI helpers: toasts, shortening of city names, user names and phone numbers for display,
 * and a blocking image download. The String, black, top and resource-id toast methods share one
 * static Toast created on first use, and its gravity is fixed at that moment. A later call from a
 * method with a different gravity therefore only replaces the text. The String, black and top
 * variants catch any exception and redo the work through GlobalExecutors.mainThread. The string
 * helpers return a tab character when their first argument is null or empty.
 */
package cn.fenvomex.manghehb.utls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.GlobalExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class UITools {
	/**
	 * Same values as Toast.LENGTH_SHORT and LENGTH_LONG, so they can be passed as the duration.
	 */
	private static final int TIME_SHORT = 0;
	private static final int TIME_LONG = 1;

	public static void showToast(Context context, int resId) {
		// Creates a fresh toast on each call, independent of the shared field.
		Toast.makeText(context, resId, TIME_SHORT).show();
	}

	public static void showToast(Context context, String text) {
		// Null text or a null context returns without showing anything.
		if (text == null) {
			return;
		}
		if (context == null) {
			return;
		}
		Toast.makeText(context, text, TIME_SHORT).show();
	}
	/**
	 * Created once by whichever shared method runs first, then reused through setText.
	 */
	private static Toast toast;

	public static void showToastBlack(String text) {
		try {
			if (toast == null) {
				toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);

			} else {
				toast.setText(text);
			}
			// Assumes the toast's view is a LinearLayout whose first child is the TextView; a null
			// view or a different layout throws and ends up in the catch. The colours are applied
			// again on every call.
			LinearLayout layout = (LinearLayout) toast.getView();
			TextView tv = (TextView) layout.getChildAt(0);
			//设置toast的背景颜色
			layout.setBackgroundColor(Color.parseColor("#CC000000"));
			//设置toast字体大小
			tv.setTextSize(13);
			//设置toast字体颜色
			tv.setTextColor(Color.parseColor("#ffffff"));
			toast.show();
		}catch (Exception e){
			// Retries on the main thread. The toast view may be null on newer Android versions,
			// in which case the toast is shown without the custom colours.
			GlobalExecutors.mainThread(() -> {
				if (toast == null) {
					toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);

				} else {
					toast.setText(text);
				}
				LinearLayout layout = (LinearLayout) toast.getView();
				if (layout != null) {
					layout.setBackgroundColor(Color.parseColor("#CC000000"));
					TextView tv = (TextView) layout.getChildAt(0);
					tv.setTextColor(Color.parseColor("#ffffff"));
					tv.setTextSize(13);
				}
				toast.show();
			});
		}
	}


	public static void showToast(String text) {
		try {
			// Same sharing as showToastBlack, but the default colours are kept; CENTER gravity
			// applies only if this call creates the toast.
			if (toast == null) {
				toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);

			} else {
				toast.setText(text);
			}
			toast.show();
		}catch (Exception e){  //解决在子线程显示Toast问题
			GlobalExecutors.mainThread(() -> {
				if (toast == null) {
					toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);

				} else {
					toast.setText(text);
				}
				toast.show();
			});

		}

	}
	public static void showToastTop(String text) {
		try {
			if (toast == null) {
				toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
				// TOP gravity applies only if this call is the first to create the shared toast;
				// otherwise the earlier gravity stays.
				toast.setGravity(Gravity.TOP, 0, 0);

			} else {
				toast.setText(text);
			}
			LinearLayout layout = (LinearLayout) toast.getView();
			TextView tv = (TextView) layout.getChildAt(0);
			tv.setTextSize(13);
			toast.show();
		}catch (Exception e){
			// Retries on the main thread, as showToastBlack does.
			GlobalExecutors.mainThread(() -> {
				if (toast == null) {
					toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
					toast.setGravity(Gravity.TOP, 0, 0);
				} else {
					toast.setText(text);
				}
				LinearLayout layout = (LinearLayout) toast.getView();
				if (layout != null) {
					TextView tv = (TextView) layout.getChildAt(0);
					tv.setTextSize(13);
				}
				toast.show();
			});
		}
	}


	public static void showToast(int text) {
		// There is no try/catch here, so it must run on a thread that can show a Toast; the
		// argument is a string resource id.
		if (toast == null) {
			toast = Toast.makeText(App.getApp(), text, TIME_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);

		} else {
			toast.setText(text);
		}
		LinearLayout layout = (LinearLayout) toast.getView();
		if (layout != null) {
			TextView tv = (TextView) layout.getChildAt(0);
			tv.setTextSize(13);
		}
		toast.show();
	}



	/**
	 * 对位数>6的城市名进行中间截取加...的处理
	 * @param city 城市名
	 * @return 处理后的文字
	 */
	public static String getSixLengthStringCity(String city) {
		String cuxiao="";
		if (city != null && city.length() > 0) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("在");
			// Six characters or fewer are kept whole. A longer name keeps its first and last three
			// around "...", so an 8-character name becomes 3 + ... + 3, wrapped as 在…加持.
			if (city.length() <= 6) {
				buffer.append(city);
			} else {
				buffer.append(city.substring(0, 3));
				buffer.append("...");
				buffer.append(city.substring(city.length() - 3, city.length()));
			}
			buffer.append("加持");
			cuxiao = buffer.toString();
		} else {
			cuxiao = "\t";
		}
		return cuxiao;
	}




	/**
	 * 对手机号码进行横向平分处理
	 * @param code 区号
	 * @param phoneNum 手机号码
	 * @return 分段后的号码
	 */
	public static String getPhoneSpace(String code,String phoneNum) {
		String cuxiao="";
		if (code != null && code.length() > 0) {
			StringBuilder building=new StringBuilder();
			building.append("+");
			building.append(code);
			building.append("  ");
			// After "+", the code and two spaces, the number is split into a 3-digit head and
			// 4-digit groups separated by two spaces, so 11 digits give 3, 4, 4. A number of three
			// digits or fewer adds nothing after the code.
			if (phoneNum.length()>3){



				building.append(phoneNum.substring(0,3));
				building.append("  ");
				String s=phoneNum.substring(3,phoneNum.length());

				// The loop stops once 4 or fewer characters remain, and those become the last
				// group, so 12 digits give 3, 4, 4, 1.
				while (s.length()>4){
					building.append(s.substring(0,4));
					building.append("  ");
					s=s.substring(4,s.length());
				}
				if (s.length()>0){
					building.append(s);
				}
			}
			cuxiao = building.toString();
		} else {
			cuxiao = "\t";
		}
		return cuxiao;
	}




	/**
	 * 对位数>6的用户名进行中间截取加...的处理
	 * @param username 用户名
	 * @return 处理后的用户名
	 */
	public static String getMaxName(String username) {
		String cuxiao="";
		if (username != null && username.length() > 0) {
			StringBuffer buffer = new StringBuffer();
			// Same rule as the city helper without the wrapper, keeping two characters at each
			// end: seven characters give 2 + ... + 2.
			if (username.length() <= 6) {
				buffer.append(username);
			} else {
				buffer.append(username.substring(0, 2));
				buffer.append("...");
				buffer.append(username.substring(username.length() - 2, username.length()));
			}
			cuxiao = buffer.toString();
		} else {
			cuxiao = "\t";
		}
		return cuxiao;
	}



	public static Bitmap decodeUriAsBitmapFromNet(String path)  {
		Bitmap bitmap = null;
		URL url = null;
		try {
			url = new URL(path);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
		HttpURLConnection connection = null;
		try {
			// Blocking HTTP request on the calling thread, which Android refuses on the main
			// thread. A malformed URL, an I/O failure or data BitmapFactory cannot decode all lead
			// to null, and the connection is disconnected in finally either way.
			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			bitmap = BitmapFactory.decodeStream(input);

			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return bitmap;
	}


}
