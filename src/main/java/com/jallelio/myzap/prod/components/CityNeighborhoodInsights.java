/*
 * Compound view showing a pie chart of category counts for a city, a title line or two and a help
 * icon. setupPieChart is the entry point: it sorts the map by count, fills the parallel lists and
 * total, sets the title lines from total and then builds the chart data from the lists. The help
 * icon toggles a tooltip created on one tap and dismissed on the next.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.tooltip.Tooltip;
import com.jallelio.myzap.prod.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class CityNeighborhoodInsights extends LinearLayout {

    private TextView title1;
    private TextView title2;
    private PieChart pieChart;

    /**
     * Parallel lists: index i of each is the same category, largest count first, and setupPieChart
     * pairs them by index.
     */
    private ArrayList<String> categoryNames;
    private ArrayList<Integer> categoryCounts;
    private ArrayList<Float> categoryPercentages;
    /**
     * Colors from the pie_chart_colors resource, given in order to the slices.
     */
    private int pieChartColors[];
    /**
     * Sum of counts from the last setupPieChart call; setName uses it to pick the title text.
     */
    private int total;

    public static final String TAG = CityNeighborhoodInsights.class.getSimpleName()   ;
    private ImageView icon;
    private Tooltip cityNeighborhoodInsightTooltip;

    public CityNeighborhoodInsights(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        pieChartColors = getResources().getIntArray(R.array.pie_chart_colors);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true returns this view, so the orientation is set on this layout itself.
        LinearLayout neighborhoodInsightsLayout = (LinearLayout) inflater.inflate(R.layout.comp_city_neighborhood_insight, this, true);
        neighborhoodInsightsLayout.setOrientation(VERTICAL);

        title1 = neighborhoodInsightsLayout.findViewById(R.id.contact_city_neighborhood_insights_text1);
        title2 = neighborhoodInsightsLayout.findViewById(R.id.contact_city_neighborhood_insights_text2);

        pieChart = neighborhoodInsightsLayout.findViewById(R.id.piechart);
        // With touch off the chart is display only.
        pieChart.setTouchEnabled(false);
        setPieChartValues();

        icon =  neighborhoodInsightsLayout.findViewById(R.id.contact_city_insights_help);
        icon.setOnClickListener(toolTipClickListener);
    }

    private void setPieChartValues() {
        // The description and slice labels are off; the category names reach the legend through
        // the entry labels set in setupPieChart.
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
    }

    /**
     * Sorts by value, largest first, by comparing o2 with o1: {A=3, B=5} gives B then A.
     * Arrays.sort on objects is stable, so equal counts keep the map's iteration order.
     */
    private Object[] sortMap(Map<String,Integer> map) {
        Object[] objArray = map.entrySet().toArray();
        Arrays.sort(objArray, (Object o1, Object o2) -> ((Entry<String, Integer>) o2).getValue().compareTo(
                ((Entry<String, Integer>) o1) .getValue()));

        return(objArray);
    }

    private void setCityNeighborhoodInsightData(Map<String, Integer> insightsMap) {
        categoryNames = new ArrayList<>();
        categoryCounts = new ArrayList<>();
         // An empty or null map hides the chart and resets total and categoryPercentages, so a second
         // call does not keep the old ones.
         if (insightsMap != null && insightsMap.size() > 0) {
        // Entries arrive largest first, so names and counts share that order.
        for (Object o : sortMap(insightsMap)) {
            Map.Entry<String, Integer> entry = (Entry<String, Integer>) o;
            categoryNames.add(entry.getKey());
            categoryCounts.add(entry.getValue());
        }
        total = totalCount(categoryCounts);
        calculatePercentage(categoryCounts, total);
        Log.d(TAG, categoryNames +"---"+ categoryPercentages);
        pieChart.setVisibility(VISIBLE);
    } else {
        total = 0;
        categoryPercentages = new ArrayList<>();
        pieChart.setVisibility(GONE);
    }
    }

    public void setupPieChart(String cityName, Map<String, Integer> insightsMap) {
        // Must run first: setName and the entry loop read total, categoryNames and
        // categoryPercentages set here.
        setCityNeighborhoodInsightData(insightsMap);
        setName(cityName, total);
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // categoryPercentages is null only before the first call; an empty map gives an empty data set.
        if (categoryPercentages != null) {
            for (int i = 0; i < categoryPercentages.size(); i++) {
                entries.add(new PieEntry(categoryPercentages.get(i), categoryNames.get(i)));
            }
            // The values are already percentages computed in calculatePercentage, and
            // PercentFormatter shows them with a percent sign.
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setColors(pieChartColors);
            pieDataSet.setValueTextSize(15f);
            pieDataSet.setValueTextColor(Color.WHITE);
            pieDataSet.setValueFormatter(new PercentFormatter());
            PieData pieData = new PieData(pieDataSet);
            pieChart.getLegend().setWordWrapEnabled(true);
            pieChart.setData(pieData);
            pieChart.invalidate();
        }
    }

    /**
     * val*100 is taken in int and cast to float before dividing, so fractions are kept: counts 5
     * and 3 with total 8 give 62.5 and 37.5.
     */
    private void calculatePercentage(List<Integer> integerList, int totalCount) {
        categoryPercentages = new ArrayList<>();
        for (Integer val : integerList) {
            float percentage = (float) (val * 100) / totalCount;
            categoryPercentages.add(percentage);
            Log.d(TAG, "" + percentage);
        }
    }

    /**
     * A positive total shows both lines with the city and count; otherwise only the no-insights
     * text shows and the second line is hidden.
     */
    private void setName(String cityName, int totalCount) {
        if (totalCount > 0) {
            title1.setText(getResources().getString(R.string.comp_city_neighborhood_insights_text_line1,
                    cityName, Integer.toString(totalCount)));
            title2.setText(getResources().getString(R.string.comp_city_neighborhood_insights_text_line2, cityName));
            title2.setVisibility(VISIBLE);
        } else {
            title1.setText(getResources().getString(R.string.comp_city_neighborhood_no_insights, cityName));
            title2.setVisibility(GONE);
        }
    }

    private int totalCount(List<Integer> list) {
         int total = 0;
        for (Integer val : list) {
        // Adding each element of the list
        // to variable total
        total += val;
        }
         return total;
    }


    /**
     * Toggles the tooltip: with none, a tap builds one anchored above the icon and shows it; the
     * next tap dismisses it and clears the field, so the tap after that builds a new one.
     */
    View.OnClickListener toolTipClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cityNeighborhoodInsightTooltip == null) {
                cityNeighborhoodInsightTooltip =
                        new Tooltip.Builder(icon)
                                .setGravity(Gravity.TOP)
                                .setDismissOnClick(true)
                                .setCornerRadius(50f)
                                .setPadding(50f)
                                .setTextColor(Color.BLACK)
                                .setBackgroundColor(getResources().getColor(R.color.grey30))
                                .setText(R.string.comp_city_neighborhood_insights_tooltip)
                                .build();
                cityNeighborhoodInsightTooltip.show();
            } else {
                cityNeighborhoodInsightTooltip.dismiss();
                cityNeighborhoodInsightTooltip = null;
            }
        }
    };
}
