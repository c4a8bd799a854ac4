// Stand-in for the PersianDateUltimate library: the number of days between two dates.
package ir.anamsoftware.persiandateultimate;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class ManamPDUltimate {
    /** Days from the first date to the second; each is year, month and day, split by '-' or '/'. */
    public int CalculateDaysBetween(String from, String to) {
        return (int) ChronoUnit.DAYS.between(parse(from), parse(to));
    }

    private static LocalDate parse(String date) {
        String[] p = date.split("[-/]");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
}
