/**
 * A place of the Places screen: its name and its address.
 */
public class Address {
    private String name;
    private String address;

    public Address(String name, String address){
        this.name = name;
        this.address = address;
    }

    public String getName(){
        return name;
    }

    public String getAddress(){
        return address;
    }
}
