/*
 * Binds the activity_report layout to a ReportObservable. The constructor locates nineteen views.
 * setReport stores the report and subscribes to its changes, and executeBindings copies thirteen
 * of its string getters into thirteen TextViews. Change notices arrive through onFieldChange,
 * which sets one bit of mDirtyFlags per property. executeBindings takes and clears those bits
 * under the instance lock, then refreshes only the views whose own bit, the whole-report bit 0x1
 * or the invalidate-all bit 0x4000 is set. The WebView, SleepStatus, LinearLayout and the two
 * plain TextViews are exposed as fields but never written here.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.observable.ReportObservable;
import com.veldatia.sleep.widget.SleepStatus;

public class ActivityReportBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings finds views only by binding tag or by the id table
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 18 of the bindings array. These views carry ids rather than
     * binding tags, so mapBindings needs this table to place them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_report, 14);
        sViewsWithIds.put(R.id.wvContent, 15);
        sViewsWithIds.put(R.id.ssSleep, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.textView2, 18);
    }

    public ActivityReportBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, the one setReport fills through
        // updateRegistration(0, report).
        super(bindingComponent, root, 1);
        int numBindings = 19;
        // Fills an array of 19 slots: indices 0 to 13 are the tagged views that get text, and 14
        // to 18 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, numBindings, sIncludes, sViewsWithIds);
        this.activityReport = (LinearLayout) bindings[14];
        this.mboundView0 = (ScrollView) bindings[0];
        // Once a view is located its tag is cleared, so only the root keeps a layout tag, set
        // again by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slots 14 to 18 are only handed to callers; executeBindings never writes to them.
        this.ssSleep = (SleepStatus) bindings[16];
        this.textView = (TextView) bindings[17];
        this.textView2 = (TextView) bindings[18];
        this.wvContent = (WebView) bindings[15];
        setRootTag(root);
        // Schedules a first full pass even before setReport is called; with no report, that pass
        // writes null to all thirteen text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because the invalidate-all bit alone already matches
                // every mask in executeBindings, e.g. 0x4401 & 0x4000 is nonzero.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate-all bit included, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
            // Only variable id 15 is accepted. Any other id changes nothing and returns false,
            // telling the caller this binding lacks that variable.
            switch (variableId) {
                case 15 :
                    setReport((ReportObservable) variable);
                    break;
                default:
                    varSet = false;
            }
        return varSet;
    }

    public void setReport(ReportObservable Report) {
        // Moves the change listener in local slot 0 from the previous report to the new one; with
        // null, no report is observed.
        updateRegistration(0, Report);
        this.mReport = Report;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new report refreshes all thirteen views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public ReportObservable getReport() {
        return mReport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; events for any other slot return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReport((ReportObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Each known fieldId sets one property bit, and returning true asks the base class for a
     * rebind. fieldId 0 marks the whole report dirty (0x1), refreshing every view. Unlisted field
     * ids return false, so such changes cause no work.
     */
    private boolean onChangeReport(ReportObservable Report, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands while views are being updated
        // sets a fresh bit for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportSleepScoreReport = null;
        java.lang.String reportBadMinutes = null;
        java.lang.String reportBadPercent = null;
        java.lang.String reportGoodHour = null;
        java.lang.String reportNormalHour = null;
        java.lang.String reportSleepTime = null;
        java.lang.String reportNormalPercent = null;
        java.lang.String reportGoodMinutes = null;
        java.lang.String reportBadHour = null;
        java.lang.String reportGoodPercent = null;
        java.lang.String reportHeaderHour = null;
        // Read once into a local so the whole pass works from one report even if setReport runs
        // meanwhile.
        com.veldatia.sleep.observable.ReportObservable report = mReport;
        java.lang.String reportNormalMinutes = null;
        java.lang.String reportHeaderMinutes = null;

        // 0x7fff covers all fifteen bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fffL) != 0) {
                // With a null report every string stays null, and the setText calls below still
                // run, blanking the views.
                if (report != null) {
                    // read report.goodMinutes
                    if ((dirtyFlags & 0x4401L) != 0) {
                        // Mask 0x4401 is invalidate-all 0x4000, goodMinutes 0x400 and report 0x1.
                        // Each getter below uses the same three-part mask with its own property
                        // bit.
                        reportGoodMinutes = report.getGoodMinutes();
                    }
                    // read report.badPercent
                    if ((dirtyFlags & 0x4801L) != 0) {
                        reportBadPercent = report.getBadPercent();
                    }
                    // read report.normalPercent
                    if ((dirtyFlags & 0x5001L) != 0) {
                        reportNormalPercent = report.getNormalPercent();
                    }
                    // read report.goodPercent
                    if ((dirtyFlags & 0x6001L) != 0) {
                        reportGoodPercent = report.getGoodPercent();
                    }
                    // read report.headerHour
                    if ((dirtyFlags & 0x4003L) != 0) {
                        // 0x4003 uses bit 0x2, so a headerHour notice alone re-reads only this
                        // value.
                        reportHeaderHour = report.getHeaderHour();
                    }
                    // read report.headerMinutes
                    if ((dirtyFlags & 0x4005L) != 0) {
                        reportHeaderMinutes = report.getHeaderMinutes();
                    }
                    // read report.sleepTime
                    if ((dirtyFlags & 0x4009L) != 0) {
                        reportSleepTime = report.getSleepTime();
                    }
                    // read report.sleepScore
                    if ((dirtyFlags & 0x4011L) != 0) {
                        reportSleepScoreReport = report.getSleepScore();
                    }
                    // read report.badHour
                    if ((dirtyFlags & 0x4021L) != 0) {
                        reportBadHour = report.getBadHour();
                    }
                    // read report.badMinutes
                    if ((dirtyFlags & 0x4041L) != 0) {
                        reportBadMinutes = report.getBadMinutes();
                    }
                    // read report.normalHour
                    if ((dirtyFlags & 0x4081L) != 0) {
                        reportNormalHour = report.getNormalHour();
                    }
                    // read report.normalMinutes
                    if ((dirtyFlags & 0x4101L) != 0) {
                        reportNormalMinutes = report.getNormalMinutes();
                    }
                    // read report.goodHour
                    if ((dirtyFlags & 0x4201L) != 0) {
                        reportGoodHour = report.getGoodHour();
                    }
                }


                // Each write repeats its read's mask, so a view is written exactly when its value
                // was read in this pass.
                if ((dirtyFlags & 0x4003L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportHeaderHour);
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, reportGoodMinutes);
                }
                if ((dirtyFlags & 0x4801L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, reportBadPercent);
                }
                if ((dirtyFlags & 0x5001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, reportNormalPercent);
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, reportGoodPercent);
                }
                if ((dirtyFlags & 0x4005L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reportHeaderMinutes);
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                    // For example, if only bit 0x8 is dirty, 0x8 & 0x4009 is nonzero but 0x8 &
                    // 0x4003 is zero, so only mboundView3 is rewritten.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reportSleepTime);
                }
                if ((dirtyFlags & 0x4011L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reportSleepScoreReport);
                }
                if ((dirtyFlags & 0x4021L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reportBadHour);
                }
                if ((dirtyFlags & 0x4041L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reportBadMinutes);
                }
                if ((dirtyFlags & 0x4081L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reportNormalHour);
                }
                if ((dirtyFlags & 0x4101L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, reportNormalMinutes);
                }
                if ((dirtyFlags & 0x4201L) != 0) {
                    // goodHour uses bit 0x200, i.e. mask 0x4201, for mboundView9.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, reportGoodHour);
                }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): report.headerHour
        flag 2 (0x4L): report.headerMinutes
        flag 3 (0x8L): report.sleepTime
        flag 4 (0x10L): report.sleepScore
        flag 5 (0x20L): report.badHour
        flag 6 (0x40L): report.badMinutes
        flag 7 (0x80L): report.normalHour
        flag 8 (0x100L): report.normalMinutes
        flag 9 (0x200L): report.goodHour
        flag 10 (0x400L): report.goodMinutes
        flag 11 (0x800L): report.badPercent
        flag 12 (0x1000L): report.normalPercent
        flag 13 (0x2000L): report.goodPercent
        flag 14 (0x4000L): null
    flag mapping end*/
    public final LinearLayout activityReport;
    /**
     * Private views are named by their slot in the bindings array; the root ScrollView in slot 0
     * is never written after construction.
     */
    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final SleepStatus ssSleep;
    public final TextView textView;
    public final TextView textView2;
    public final WebView wvContent;
    /**
     * The only bound variable; null until setReport is called.
     */
    private com.veldatia.sleep.observable.ReportObservable mReport;

    /**
     * Each overload without a component uses DataBindingUtil's default component.
     */
    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.activity_report producing this binding class.
        return (ActivityReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_report, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag (equals(null) is false), throws before
        // any field is cast.
        if (!"layout/activity_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportBinding(bindingComponent, view);
    }
}
