/*
 * Declares paired getter and setter methods for a string id and two DashboardPayment references,
 * using the realmGet$ and realmSet$ naming that Realm uses for model fields.
 */
package io.realm;

import com.fenrania.instructor.repository.models.dashboardContent.DashboardPayment;

public interface com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public DashboardPayment realmGet$paymentWeek();
    public void realmSet$paymentWeek(DashboardPayment value);
    public DashboardPayment realmGet$paymentMonth();
    public void realmSet$paymentMonth(DashboardPayment value);
}
