/*
 * Builds a fixed, hard-coded catalogue of travel-site entries for the app. The single static
 * method creates one CategoryInfo per site, fills in a title, a web address and a drawable
 * resource id, and appends it to a list in source order. The method keeps no state between calls
 * and reads nothing from storage or the network itself, so its result depends only on this code
 * and the generated resource class R.
 */
package com.app.Config;

import com.app.room.entity.CategoryInfo;
import com.online.tour.travels.booking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the static catalogue builder; it has no fields or instance state, so callers use the
 * class name directly.
 */
public class DataUtil {
    /**
     * Returns a new list of 32 entries on every call. Because each call allocates new CategoryInfo
     * objects, a caller that edits or reorders its list does not affect the list another call
     * returns. An entry's position equals the order of the add calls below, so moving a block
     * changes its index.
     */
    public static List<CategoryInfo> getAllItems() {
        // ArrayList keeps insertion order and lets the caller add, remove or reorder entries
        // later.
        List<CategoryInfo> list = new ArrayList<>();
        //MMT
        CategoryInfo categoryInfo = new CategoryInfo();
        // Titles are stored exactly as written, and spelling, case and punctuation differ between
        // entries, so any code that matches on a title must use these exact strings.
        categoryInfo.setTitle("MakeMyTrip");
        categoryInfo.setUrl("https://www.makemytrip.com/");
        // The id comes from the generated R class of the booking package imported above; renaming
        // or removing the drawable file breaks compilation here rather than failing at run time.
        categoryInfo.setDrawableResId(R.drawable.mmt);
        // First add, so this entry sits at index 0.
        list.add(categoryInfo);

         // Google Flights
        CategoryInfo  googleFlights = new CategoryInfo();
        googleFlights.setTitle ( "Google Flights" );
        googleFlights.setUrl ( "https://www.google.com/flights" );
        googleFlights.setDrawableResId ( R.drawable.google_flight );
        // Index 1; each later block adds one more, so the final block in the method lands at index
        // 31.
        list.add(googleFlights);

        // Goibibo
        CategoryInfo  goibibo= new CategoryInfo();
        goibibo.setTitle ( "Goibibo" );
        goibibo.setUrl ( "https://www.goibibo.com/" );
        goibibo.setDrawableResId ( R.drawable.goibibo );
        list.add ( goibibo );

        // Cleartrip
        CategoryInfo  clearTrip = new CategoryInfo();
        clearTrip.setTitle ( "Cleartrip" );
        clearTrip.setUrl ( "https://www.cleartrip.com/" );
        clearTrip.setDrawableResId ( R.drawable.cleartrip );
        list.add ( clearTrip );

        //Yatra
        CategoryInfo  yatra= new CategoryInfo();
        yatra.setTitle ( "Yatra" );
        yatra.setUrl ( "https://www.yatra.com/" );
        yatra.setDrawableResId ( R.drawable.yatra );
        list.add ( yatra );

        // Via
        CategoryInfo  via = new CategoryInfo();
        via.setTitle ( "Via.com" );
        via.setUrl ( "https://in.via.com/" );
        via.setDrawableResId ( R.drawable.via_logo );
        list.add ( via );

        //RedBus.in
        CategoryInfo  redbus= new CategoryInfo();
        redbus.setTitle ( "redBus" );
        redbus.setUrl ( "https://www.redbus.in/" );
        redbus.setDrawableResId ( R.drawable.red_bus );
        list.add ( redbus );

        //Paytm
        CategoryInfo  paytm = new CategoryInfo();
        paytm.setTitle ( "Paytm" );
        // A stored address may include a path after the host, as here, rather than only the site
        // root; it is saved as a plain string with no parsing or checking.
        paytm.setUrl ( "https://paytm.com/flights" );
        paytm.setDrawableResId ( R.drawable.paytm );
        list.add ( paytm );

        //Ixigo
        CategoryInfo   ixigo = new CategoryInfo();
        ixigo.setTitle ( "ixigo" );
        ixigo.setUrl ( "https://www.ixigo.com/" );
        ixigo.setDrawableResId ( R.drawable.ixigo );
        list.add ( ixigo );

        // Trip advisor
        CategoryInfo  tripAdvisor= new CategoryInfo();
        tripAdvisor.setTitle ( "TripAdvisor" );
        tripAdvisor.setUrl ( "https://www.tripadvisor.in/" );
        tripAdvisor.setDrawableResId ( R.drawable.tripadviser );
        list.add ( tripAdvisor );

        //Trivago
        CategoryInfo  trivago= new CategoryInfo();
        trivago.setTitle ( "trivago" );
        trivago.setUrl ( "https://www.trivago.in/" );
        trivago.setDrawableResId ( R.drawable.trivago );
        list.add ( trivago );

        // Oyo
        CategoryInfo  oyo = new CategoryInfo();
        oyo.setTitle ( "OYO" );
        oyo.setUrl ( "https://www.oyorooms.com/" );
        oyo.setDrawableResId ( R.drawable.oyo );
        list.add ( oyo );

        // Expedia
        CategoryInfo  expedia= new CategoryInfo();
        expedia.setTitle ( "Expedia" );
        expedia.setUrl ( "https://www.expedia.co.in/" );
        expedia.setDrawableResId ( R.drawable.expedia );
        list.add ( expedia );

        // Travelocity
        CategoryInfo  travelocity = new CategoryInfo();
        travelocity.setTitle ( "Travelocity" );
        travelocity.setUrl ( "https://www.travelocity.com/" );
        travelocity.setDrawableResId ( R.drawable.travelocity );
        list.add ( travelocity );

        // Travelguru
        CategoryInfo  travelguru= new CategoryInfo();
        travelguru.setTitle ( "Travelguru" );
        travelguru.setUrl ( "https://www.travelguru.com/" );
        travelguru.setDrawableResId ( R.drawable.travelguru );
        list.add ( travelguru );

        // Agoda
        CategoryInfo  agoda= new CategoryInfo();
        agoda.setTitle ( "Agoda" );
        // Addresses are not normalised: most end with a slash and this one does not, so string
        // comparisons against these values must use the exact form stored.
        agoda.setUrl ( "https://www.agoda.com" );
        agoda.setDrawableResId ( R.drawable.agoda );
        list.add ( agoda );

        // Tourmyindia
        CategoryInfo  tourmyindia= new CategoryInfo();
        tourmyindia.setTitle ( "Tour My India" );
        tourmyindia.setUrl ( "https://www.tourmyindia.com/" );
        tourmyindia.setDrawableResId ( R.drawable.tourmyindia );
        list.add ( tourmyindia );

        // Cox Kings
        CategoryInfo  coxKings= new CategoryInfo();
        coxKings.setTitle ( "Cox & Kings" );
        coxKings.setUrl ( "https://www.coxandkings.com/" );
        coxKings.setDrawableResId ( R.drawable.coxandkings );
        list.add ( coxKings );

        // TravelTriangle
        CategoryInfo  travelTriangle= new CategoryInfo();
        travelTriangle.setTitle ( "TravelTriangle" );
        travelTriangle.setUrl ( "https://traveltriangle.com/" );
        travelTriangle.setDrawableResId ( R.drawable.traveltriangle );
        list.add ( travelTriangle );

        // Thomas Cook
        CategoryInfo  thomasCook= new CategoryInfo();
        thomasCook.setTitle ( "Thomas Cook" );
        thomasCook.setUrl ( "https://www.thomascook.in/" );
        thomasCook.setDrawableResId ( R.drawable.thomas_cook );
        list.add ( thomasCook );

        // Sotc
        CategoryInfo  sotc= new CategoryInfo();
        sotc.setTitle ( "SOTC" );
        sotc.setUrl ( "https://www.sotc.in/" );
        sotc.setDrawableResId ( R.drawable.sotc );
        list.add ( sotc );

        // Kayak
        CategoryInfo  kayak= new CategoryInfo();
        kayak.setTitle ( "KAYAK" );
        kayak.setUrl ( "https://www.kayak.co.in/" );
        kayak.setDrawableResId ( R.drawable.kayak );
        list.add ( kayak );

        // Kesari
        CategoryInfo  kesari= new CategoryInfo();
        kesari.setTitle ( "Kesari" );
        kesari.setUrl ( "https://www.kesari.in/" );
        kesari.setDrawableResId ( R.drawable.kesari );
        list.add ( kesari );

        // Indianholiday
        CategoryInfo  indianHoliday= new CategoryInfo();
        indianHoliday.setTitle ( "IndianHoliday" );
        indianHoliday.setUrl ( "https://www.indianholiday.com/" );
        indianHoliday.setDrawableResId ( R.drawable.indianholiday );
        list.add ( indianHoliday );

        // Coorgtours
        CategoryInfo  coorgTours= new CategoryInfo();
        coorgTours.setTitle ( "Coorg Tours" );
        coorgTours.setUrl ( "https://www.coorgtour.com/" );
        // An entry's drawable id is set separately from its title and URL, and nothing ties the
        // three values together, so all three must be edited by hand when an entry changes.
        coorgTours.setDrawableResId ( R.drawable.skyway );
        list.add ( coorgTours );

        // Vacationsexotica
        CategoryInfo  vacationsExotica= new CategoryInfo();
        vacationsExotica.setTitle ( "Vacations Exotica" );
        vacationsExotica.setUrl ( "https://www.vacationsexotica.com/" );
        vacationsExotica.setDrawableResId ( R.drawable.vacationsexotica );
        list.add ( vacationsExotica );

        // Utazzo
        CategoryInfo  utazzo= new CategoryInfo();
        utazzo.setTitle ( "Utazzo" );
        // Paths after the host are kept as part of the address; whatever opens this string
        // receives the full value, path included.
        utazzo.setUrl ( "https://www.utazzo.com/domestic" );
        utazzo.setDrawableResId ( R.drawable.utazzo );
        list.add ( utazzo );

        // MeTripping
        CategoryInfo  meTripping= new CategoryInfo();
        meTripping.setTitle ( "MeTripping" );
        meTripping.setUrl ( "https://www.metripping.com/" );
        meTripping.setDrawableResId ( R.drawable.metripping );
        list.add ( meTripping );

        // Easy Tours
        CategoryInfo  easyTours= new CategoryInfo();
        easyTours.setTitle ( "Easy Tours" );
        easyTours.setUrl ( "https://www.easytours.travel/india.htm" );
        easyTours.setDrawableResId ( R.drawable.easytours_logo );
        list.add ( easyTours );

        // Travelite
        CategoryInfo  travelite= new CategoryInfo();
        travelite.setTitle ( "Travelite" );
        // The scheme is part of the stored string; this entry and the next two use plain http
        // while the earlier ones use https, and the value is handed on unchanged.
        travelite.setUrl ( "http://www.traveliteindia.com/" );
        travelite.setDrawableResId ( R.drawable.travelite );
        list.add ( travelite );

        // Club Mahindra
        CategoryInfo  clubMahindra= new CategoryInfo();
        clubMahindra.setTitle ( "Club Mahindra" );
        clubMahindra.setUrl ( "http://www.clubmahindra.com/" );
        clubMahindra.setDrawableResId ( R.drawable.clubmahindra );
        list.add ( clubMahindra );

        // Top Travels
        CategoryInfo  topTravels= new CategoryInfo();
        topTravels.setTitle ( "Top Travels" );
        topTravels.setUrl ( "http://www.top-travels.com/" );
        topTravels.setDrawableResId ( R.drawable.toptravels );
        list.add ( topTravels );
        // Returns the list the method built; the caller owns it and may modify it freely.
        return list;
    }

}
