/*
 * Captures a view as a bitmap on the UI thread and passes it with the file name to
 * Utils.saveFrameAndPhoto on a background thread, showing an indeterminate "Saving..." dialog
 * meanwhile. When the save step returns, it opens MainActivity and finishes the calling activity,
 * so the context must be an Activity.
 */
package com.prinoren.photo.PhotoFramesFlowerLovely.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.prinoren.photo.PhotoFramesFlowerLovely.activities.MainActivity;
import com.prinoren.photo.PhotoFramesFlowerLovely.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements
		DialogInterface.OnCancelListener {

	ProgressDialog mProgress;
	private String mFileName;

	private View frameLayout;
	private Bitmap mBitmap;
	private Context mContext;

	public SaveImageTask(Context context, View frameLayout, String fileName) {
		super();

		mContext = context;

		this.frameLayout = frameLayout;

		mFileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Taken here, on the main thread, so the background step only handles the bitmap and never
		// touches the view.
		mBitmap = Utils.getBitmap(frameLayout);
		mProgress = new ProgressDialog(mContext);
		mProgress.setIndeterminate(true);
		mProgress.setCancelable(false);
		mProgress.setMessage("Saving...");
		mProgress.setOnCancelListener(this);
		mProgress.show();
	}

	@Override
	protected void onPostExecute(Void result) {
		// Dismisses only while the dialog still has a window.
		if (mProgress.getWindow() != null)
			mProgress.dismiss();

		Intent intent = new Intent(mContext, MainActivity.class);
		mContext.startActivity(intent);

		super.onPostExecute(result);
		((Activity) mContext).finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		cancel(true);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Returns nothing, so onPostExecute navigates away without knowing whether saving
		// succeeded.
		Utils.saveFrameAndPhoto(mBitmap, mFileName);
		return null;
	}
}
