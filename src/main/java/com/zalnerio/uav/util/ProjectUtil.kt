/*
 * Turns the codes stored on a ProjectBean into display text by looking them up in the dictionaries
 * held by MyApplocation.getProjectInitBean(). It also formats dates, locations, tags, image lists
 * and rating labels for screens. Each dictionary lookup scans a list of key/value entries and
 * returns the value of the first entry whose key equals the given code. When
 * StringUtil.listNotNull rejects the dictionary, or no key matches, the result is an empty string
 * rather than an error. The dictionaries are read on every call, so results follow whatever the
 * init bean currently holds; the object keeps no state of its own.
 */
package com.zalnerio.uav.util

import android.widget.TextView
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectType
import com.zalnerio.uav.flight.bean.ProjectValue
import com.zalnerio.uav.home.bean.NoteImgBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * project bean helper
 */
object ProjectUtil {


    /**
     * get project type text
     */
    fun getProjectType(projectBean: ProjectBean): String {
        val projectType: MutableList<ProjectType> =
            MyApplocation.getProjectInitBean().projectType

        if (!StringUtil.listNotNull(projectType)) {
            return ""
        }
        var buffer = StringBuffer()
        // Two-level lookup: the parent entry is matched by confCode, then its values by key,
        // giving "parentName-childValue", e.g. confName "Survey" with child value "Mapping" gives
        // "Survey-Mapping".
        for (parent in projectType) {
            if (projectBean.taskParentType == parent.confCode) {
                buffer = buffer.append(parent.confName).append("-")
                for (child in parent.values) {
                    if (projectBean.taskChildrenType == child.key) {
                        buffer.append(child.value)
                        // Text is returned only on a full parent-and-child match; a matching
                        // parent without a matching child falls through to the next parent, and
                        // with no full match the method returns an empty string.
                        return buffer.toString()
                    }
                }
            }
        }
        return ""
    }

    /**
     * get project type text
     */
    fun getProjectType(parentType: String, childrenType: String): String {
        // Same two-level lookup as the ProjectBean overload, but the parent and child codes are
        // passed in directly.
        val projectType: MutableList<ProjectType> =
            MyApplocation.getProjectInitBean().projectType

        if (!StringUtil.listNotNull(projectType)) {
            return ""
        }
        var buffer = StringBuffer()
        for (parent in projectType) {
            if (parentType == parent.confCode) {
                buffer = buffer.append(parent.confName).append("-")
                for (child in parent.values) {
                    if (childrenType == child.key) {
                        buffer.append(child.value)
                        return buffer.toString()
                    }
                }
            }
        }
        return ""
    }

    /**
     * get project location
     */
    fun getProjectLocation(b: ProjectBean): String {
        // Names are joined with no separator, and each part is added only if
        // StringUtil.isNotNullOrEmpty accepts it.
        val buffer = StringBuffer()
        if (StringUtil.isNotNullOrEmpty(b.provinceName)) {
            buffer.append(b.provinceName)
        }
        if (StringUtil.isNotNullOrEmpty(b.cityName)) {
            // City is skipped when it equals the province, so a place whose province and city
            // share a name is not shown twice: province "X", city "X", area "Y" gives "XY".
            if (b.provinceName != b.cityName) {
                buffer.append(b.cityName)
            }
        }
        if (StringUtil.isNotNullOrEmpty(b.areaName)) {
            buffer.append(b.areaName)
        }
        return buffer.toString()
    }

    /**
     * get project location
     */
    fun getProjectLocationCity(b: ProjectBean): String {
        // Same rules as getProjectLocation but stops at the city and leaves out the area name.
        val buffer = StringBuffer()
        if (StringUtil.isNotNullOrEmpty(b.provinceName)) {
            buffer.append(b.provinceName)
        }
        if (StringUtil.isNotNullOrEmpty(b.cityName)) {
            if (b.provinceName != b.cityName) {
                buffer.append(b.cityName)
            }
        }
        return buffer.toString()
    }

    /**
     * get project price unit
     */
    fun getProjectPriceUnit(b: ProjectBean): String {
        val salaryUnit: MutableList<ProjectValue> =
            MyApplocation.getProjectInitBean().salaryUnit
        if (!StringUtil.listNotNull(salaryUnit)) {
            return ""
        }
        // Matches the bean's salaryUnit code against the salary unit dictionary.
        for (value in salaryUnit) {
            if (value.key == b.salaryUnit) {
                return value.value
            }
        }
        return ""
    }

    /**
     * get date MM-dd HH:mm
     * @param dateStr yyyy-MM-dd HH:mm:ss
     */
    fun getDateMMDD(dateStr: String?): String {
        // Null or empty input returns an empty string; otherwise the text must start in the
        // yyyy-MM-dd HH:mm:ss pattern or parse throws ParseException, which is not caught here.
        if (!StringUtil.isNotNullOrEmpty(dateStr)) {
            return ""
        }

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = format.parse(dateStr) // 尝试解析字符串为 Date
        // Reformats the parsed date without the year and seconds.
        val tarFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        return tarFormat.format(date)
    }

    fun getDate(date: String?): String {
        if (!StringUtil.isNotNullOrEmpty(date)) {
            return ""
        }

        // Same parsing and exception rule as getDateMMDD, but only the calendar date is kept.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = format.parse(date) // 尝试解析字符串为 Date
        val tarFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return tarFormat.format(date)
    }


    /**
     * get cert type from dict
     */
    fun getCert(key: String): String {
        // The certRequirement dictionary is fetched from the init bean twice, once for the check
        // and once for the scan.
        if (!StringUtil.listNotNull<ProjectValue?>(MyApplocation.getProjectInitBean().certRequirement)) {
            return ""
        }
        for (value in MyApplocation.getProjectInitBean().certRequirement) {
            if (key == value.key) {
                return value.value
            }
        }
        return ""
    }


    /**
     * get settlement
     */
    fun getSettlement(key: String): String {
        // Looks the key up in the settlementCycle dictionary.
        if (!StringUtil.listNotNull<ProjectValue?>(MyApplocation.getProjectInitBean().settlementCycle)) {
            return ""
        }
        for (value in MyApplocation.getProjectInitBean().settlementCycle) {
            if (key == value.key) {
                return value.value
            }
        }
        return ""
    }


    /**
     * get drone types
     */
    fun getDroneTypes(key: String): String {
        // Looks the key up in the droneModel dictionary.
        if (!StringUtil.listNotNull<ProjectValue?>(MyApplocation.getProjectInitBean().droneModel)) {
            return ""
        }
        for (value in MyApplocation.getProjectInitBean().droneModel) {
            if (key == value.key) {
                return value.value
            }
        }
        return ""
    }


    /**
     * get duration time unit
     */
    fun getDurationTimeUnit(key: String): String {
        // Looks the key up in the projectDurationUnit dictionary.
        if (!StringUtil.listNotNull<ProjectValue?>(MyApplocation.getProjectInitBean().projectDurationUnit)) {
            return ""
        }
        for (value in MyApplocation.getProjectInitBean().projectDurationUnit) {
            if (key == value.key) {
                return value.value
            }
        }
        return ""
    }


    /**
     * get tag
     */
    fun getTag(list: MutableList<String>): String {
        if (!StringUtil.listNotNull(list)) {
            return ""
        }
        // Tags are joined with single spaces and trim drops the trailing one, so ["a", "b"] gives
        // "a b".
        val buffer = StringBuffer()
        for (s in list) {
            buffer.append(s)
            buffer.append(" ")
        }
        return buffer.toString().trim()
    }


    /**
     * get img list for adapter
     */
    fun getImgList(list: MutableList<String>): MutableList<NoteImgBean> {
        // Each path becomes one NoteImgBean, in the same order; an empty list gives an empty list.
        val imgs: MutableList<NoteImgBean> = ArrayList<NoteImgBean>()
        for (s in list) {
            val bean = NoteImgBean()
            bean.setUrl(StringUtil.getImgPath(s))
            imgs.add(bean)
        }
        return imgs
    }


    /**
     * get flight time
     */
    fun getFlightTime(key: String): String {
        // Looks the key up in the experience dictionary.
        if (!StringUtil.listNotNull<ProjectValue?>(MyApplocation.getProjectInitBean().experience)) {
            return ""
        }
        for (value in MyApplocation.getProjectInitBean().experience) {
            if (key == value.key) {
                return value.value
            }
        }
        return ""
    }

    /**
     * set evaluate text
     */
    fun setEvaluateValue(value: Int, tv: TextView) {
        // Scores 5 down to 1 map to fixed labels; any other value leaves the TextView's current
        // text unchanged.
        when (value) {
            5 -> {
                tv.setText("超赞")
            }

            4 -> {
                tv.setText("满意")
            }

            3 -> {
                tv.setText("一般")
            }

            2 -> {
                tv.setText("差")
            }

            1 -> {
                tv.setText("较差")
            }
        }
    }
}
