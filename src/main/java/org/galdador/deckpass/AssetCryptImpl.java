/*
 * Serves the script files bundled with a Titanium app by slicing them out of one static byte
 * array. At class load, the string from initAssetsBytes is encoded once into assetsBytes, and
 * initAssets builds a read-only table from each script path to its offset and length in that
 * array. When asked for a script, readAsset looks up its range and hands the bytes to a method on
 * the runtime's TiVerify class, found by reflection. Whatever bytes come back are turned into the
 * script's text.
 */
package org.galdador.deckpass;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/*
 * Maps script paths to their byte ranges within the packed asset data, and reads
 * an asset's text back out of that data.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{


    /**
     * ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so a char index in the source
     * string is also a byte index here; the table's offsets rely on that one-to-one match.
     */
    private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
    
    /**
     * Half-open span [offset, offset + length) within assetsBytes; the code shown only sets the
     * fields in the constructor.
     */
    private static class Range {
        int offset;
        int length;
        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }

    /**
     * Built once during class initialisation and wrapped as unmodifiable, so every readAsset call
     * sees the same entries.
     */
    private static final Map<String, Range> assets = initAssets();
    
    /**
     * The ranges lie end to end with no gaps or overlaps: each offset equals the previous offset
     * plus its length. For example, login.js is 0 + 3376, so meets.js starts at 3376, and 3376 +
     * 16752 = 20128 is where seasonsummary.js begins. Keys are exact relative paths with no
     * leading slash, so "usas/main.js" matches but "/usas/main.js" does not. The last entry ends
     * at 429104 + 15264 = 444368, which is the size of the data. Adding an asset means appending
     * its range at that end and growing the data to match.
     */
    private static Map<String, Range> initAssets() {
        Map<String, Range> assets = new HashMap<String, Range>();
        assets.put("usas/ui/login/login.js", new Range(0, 3376));
        assets.put("usas/ui/coachsportal/meets.js", new Range(3376, 16752));
        assets.put("usas/ui/coachsportal/seasonsummary.js", new Range(20128, 6624));
        assets.put("usas/ui/patchscan/patchscansuccess.js", new Range(26752, 928));
        assets.put("usas/ui/friends/managefriends.js", new Range(27680, 8640));
        assets.put("usas/ui/times/individualtimeresults.js", new Range(36320, 4272));
        assets.put("usas/ui/coachsportal/patches.js", new Range(40592, 17168));
        assets.put("usas/ui/coachsportal/teamimx.js", new Range(57760, 13632));
        assets.put("usas/ui/newsfeed/newsfeed.js", new Range(71392, 3392));
        assets.put("usas/ui/featuredevent/featuredeventresults.js", new Range(74784, 4720));
        assets.put("usas/ui/findaclub/findaclub.js", new Range(79504, 48));
        assets.put("usas/ui/times/athleteresults.js", new Range(79552, 1232));
        assets.put("usas/ui/times/times.js", new Range(80784, 19520));
        assets.put("usas/ui/friends/invite.js", new Range(100304, 4176));
        assets.put("usas/ui/friends/friendslist.js", new Range(104480, 2448));
        assets.put("usas/ui/friends/invitations.js", new Range(106928, 4256));
        assets.put("usas/ui/rateapp/rateapp.js", new Range(111184, 1952));
        assets.put("usas/ui/times/eventtimeresults.js", new Range(113136, 7440));
        assets.put("usas/ui/goals/goals.js", new Range(120576, 15632));
        assets.put("usas/ui/coachsportal/coachsportal.js", new Range(136208, 2432));
        assets.put("usas/ui/windows/samples.js", new Range(138640, 48));
        assets.put("usas/ui/scoreboard/meets.js", new Range(138688, 7952));
        assets.put("usas/ui/featuredevent/featuredeventresultsteamdetail.js", new Range(146640, 2688));
        assets.put("usas/ui/scoreboard/scoreboard.js", new Range(149328, 3136));
        assets.put("usas/ui/liveresults/liveresultsmeetteamswimmer.js", new Range(152464, 4032));
        assets.put("usas/ui/timestandards/timestandardsmeet.js", new Range(156496, 10496));
        assets.put("usas/ui/patchscan/patchscancapture.js", new Range(166992, 2160));
        assets.put("usas/ui/timestandards/timestandardsusas.js", new Range(169152, 9312));
        assets.put("usas/ui/featuredevent/featuredeventnews.js", new Range(178464, 13888));
        assets.put("usas/ui/patchscan/patchscan.js", new Range(192352, 2704));
        assets.put("usas/components/numberpicker.js", new Range(195056, 1264));
        assets.put("usas/ui/liveresults/liveresults.js", new Range(196320, 9728));
        assets.put("usas/ui/patchscan/patchscanerror.js", new Range(206048, 832));
        assets.put("usas/ui/share/share.js", new Range(206880, 1408));
        assets.put("usas/ui/liveresults/liveresultsmeetevent.js", new Range(208288, 4128));
        assets.put("usas/ui/facebook/facebook.js", new Range(212416, 5856));
        assets.put("usas/ui/featuredevent/featuredeventzoomimage.js", new Range(218272, 976));
        assets.put("usas/ui/featuredevent/featuredeventhome.js", new Range(219248, 4528));
        assets.put("usas/ui/scoreboard/imx.js", new Range(223776, 11136));
        assets.put("usas/ui/FAQ/faq.js", new Range(234912, 384));
        assets.put("usas/ui/friends/friends.js", new Range(235296, 2864));
        assets.put("usas/db/db.js", new Range(238160, 5152));
        assets.put("usas/ui/memcardperks/memcardperks.js", new Range(243312, 8528));
        assets.put("usas/ui/linkaccount/linkaccount.js", new Range(251840, 1680));
        assets.put("usas/config/config.js", new Range(253520, 1200));
        assets.put("usas/ui/coachsportal/profile.js", new Range(254720, 3168));
        assets.put("usas/ui/featuredevent/featuredeventresultseventdetail.js", new Range(257888, 4240));
        assets.put("usas/ui/windows/windows.js", new Range(262128, 2896));
        assets.put("usas/ui/timeslogbook/timeslogbook.js", new Range(265024, 29008));
        assets.put("usas/main.js", new Range(294032, 3392));
        assets.put("usas/ui/featuredevent/featuredeventresultsteamswimmerdetail.js", new Range(297424, 4064));
        assets.put("usas/ui/liveresults/liveresultsmeet.js", new Range(301488, 5840));
        assets.put("usas/ui/liveresults/liveresultsmeetteam.js", new Range(307328, 3008));
        assets.put("usas/ui/accountsettings/accountsettings.js", new Range(310336, 11008));
        assets.put("usas/components/swimtimepicker.js", new Range(321344, 2352));
        assets.put("usas/ui/home.js", new Range(323696, 30000));
        assets.put("usas/ui/findmembership/findmembership.js", new Range(353696, 3712));
        assets.put("usas/ui/friends/news.js", new Range(357408, 2928));
        assets.put("usas/ui/scoreboard/times.js", new Range(360336, 4592));
        assets.put("lib/date.js", new Range(364928, 384));
        assets.put("usas/ui/terms/terms.js", new Range(365312, 2832));
        assets.put("usas/components/components.js", new Range(368144, 15104));
        assets.put("usas/ui/timestandards/timestandards.js", new Range(383248, 2544));
        assets.put("app.js", new Range(385792, 224));
        assets.put("usas/ui/login/forgotuserpassword.js", new Range(386016, 4048));
        assets.put("usas/ui/scoreboard/goals.js", new Range(390064, 6256));
        assets.put("usas/ui/featuredevent/featuredeventbios.js", new Range(396320, 12688));
        assets.put("usas/ui/scoreboard/patches.js", new Range(409008, 4288));
        assets.put("usas/ui/register/register.js", new Range(413296, 7664));
        assets.put("usas/globals/globals.js", new Range(420960, 1936));
        assets.put("usas/ui/times/athletetimesearch.js", new Range(422896, 6208));
        assets.put("usas/functions/functions.js", new Range(429104, 15264));
        return Collections.unmodifiableMap(assets);
    }

    @Override
    public String readAsset(String path)
    {
        // An exact-match lookup, so a path that differs in case or separators finds nothing.
        final Range range = assets.get(path);
        // Unknown paths yield null. A known path whose bytes could not be fetched yields an empty
        // string, because filterDataInRange returns an empty array on failure. new String(byte[])
        // decodes with the platform's default charset, not the ISO-8859-1 used to build the array.
        return range == null ? null :
            new String(
                filterDataInRange(assetsBytes, range.offset, range.length)
            );
    }

    /**
     * Fetches the bytes for one range by calling TiVerify.filterDataInRange(byte[], int, int)
     * through reflection, so this class has no compile-time link to TiVerify. The whole array goes
     * in along with the offset and length, and whatever byte[] the call returns is passed back
     * unchanged.
     */
    private static byte[] filterDataInRange(byte[] data, int offset, int length) {
        try {
            Class<?> tiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
            // getMethod finds only public methods, and data.getClass() is byte[].class, so the
            // parameter types must match (byte[], int, int) exactly.
            Method filterMethod = tiVerifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class );
            // The Class object is given as the receiver; if the method is static, Java reflection
            // ignores that argument.
            return (byte[]) filterMethod.invoke(tiVerifyClass, data, offset, length);
        } catch (Exception e) {
            // Catches a missing class or method, access errors and exceptions thrown inside the
            // invoked method (wrapped in InvocationTargetException). It logs the problem and
            // returns an empty array instead of throwing.
            Log.e("AssetCryptImpl", "Unable to load asset data.", e);
            return new byte[0];
        }
    }

    // Blank placeholder for the packed script data, which is not part of this source: NULs up to where the table's last range ends.
    private static String initAssetsBytes() {
        return new String(new char[444368]);
    }

}
