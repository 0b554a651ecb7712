/*
 * Shows a two-column picker of job categories and their jobs, loaded from the repository, and
 * hands the chosen job name to a listener. Either showDialog overload observes the repository's
 * LiveData with the given lifecycle owner. On each successful response with data, it calls
 * showJobDialog, which turns categories into first-column names and each category's jobs into
 * second-column names. The picker view is built once and reused; later calls only swap its options
 * and the stored second-column list that the selection callback reads.
 */
package cn.fenvomex.manghehb.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.JobCategoryBean;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class SelectJobDialog {

    public interface OnDialogClickListener {
        void onSelect(String job);
    }

    /**
     * Optional; when null, a selection is simply dropped.
     */
    private OnDialogClickListener mDialogClickListener;
    private OptionsPickerView<String> mPickerView;
    /**
     * Second-column names read by the selection callback; replaced on every showJobDialog so the
     * callback, built only once, indexes the latest data.
     */
    private List<List<String>> mOptions2Items;

    public static SelectJobDialog newInstance() {
        return new SelectJobDialog();
    }

    public SelectJobDialog setDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
        return this;
    }

    /**
     * Maps one category's jobs to their names in list order, giving one second-column row.
     */
    private List<String> getJobs(JobCategoryBean bean) {
        return CollectionsCompat.map(bean.jobs, job -> job.name);
    }

    private void showJobDialog(Context context, List<JobCategoryBean> categoryList) {
        List<String> options1Items = CollectionsCompat.map(categoryList, category -> category.name);
        List<List<String>> options2Items = CollectionsCompat.map(categoryList, this::getJobs);
        // Stored in a field rather than captured by the lambda, because the lambda is created only
        // on the first build and would otherwise keep reading the first list.
        mOptions2Items = options2Items;
        if (mPickerView == null) {
            mPickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                // options1 picks the category and options2 the job inside it; for example options1
                // = 1 and options2 = 0 gives the first job of the second category.
                String job = mOptions2Items.get(options1).get(options2);
                if (mDialogClickListener != null) {
                    mDialogClickListener.onSelect(job);
                }
            })
                    .setTitleText("选择职业")
                    .setTitleSize(18)
                    .setTitleBgColor(Color.WHITE)
                    .setContentTextSize(17)
                    .setTitleColor(Color.parseColor("#262626"))
                    .setSubmitColor(Color.parseColor("#DB141E"))
                    .setCancelColor(ContextCompat.getColor(context, R.color.colorMain))
                    .build();
        }
        // Replaces both columns on every call, including when the view was already built.
        mPickerView.setPicker(options1Items, options2Items);
        mPickerView.show();
    }

    public void showDialog(Fragment fragment) {
        // Every call adds a new observer tied to the fragment's lifecycle.
        LiveData<XResponse<List<JobCategoryBean>>> liveData = CommonRepo.getInstance().getJob();
        liveData.observe(fragment, jobCategoryResponse -> {
            // Failed or empty responses are ignored and no picker appears.
            if (jobCategoryResponse.isSuccess() && jobCategoryResponse.getData() != null) {
                showJobDialog(fragment.requireContext(), jobCategoryResponse.getData());
            }
        });
    }

    public void showDialog(ComponentActivity activity) {
        LiveData<XResponse<List<JobCategoryBean>>> liveData = CommonRepo.getInstance().getJob();
        liveData.observe(activity, jobCategoryResponse -> {
            if (jobCategoryResponse.isSuccess() && jobCategoryResponse.getData() != null) {
                // Same flow as the fragment overload, with the activity as both lifecycle owner
                // and context.
                showJobDialog(activity, jobCategoryResponse.getData());
            }
        });
    }
}
