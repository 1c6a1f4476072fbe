/*
 * Property reference to the address field of an AddressHolder, shared as one INSTANCE built with
 * no receiver. invoke takes the holder as its argument and reads the field directly rather than
 * through the getter named in the signature.
 */
package unnamed;

public final class AddressPropertyRef extends PropertyReference implements SuspendFunction1 {

    public final static AddressPropertyRef INSTANCE;

    static {
        INSTANCE = new AddressPropertyRef(NoReceiver.INSTANCE, 
                                        AddressHolder.class, 
                                        "address", 
                                        "getAddress()Ljava/lang/String;", 
                                        0x0);
    }

    public AddressPropertyRef(Object object, Class<?> cls, String name, String nameSignature, int arrIndex) {
        super(object, cls, name, nameSignature, arrIndex);

    }

    public final Object invoke(Object obj) {
        return ((AddressHolder)obj).address;
    }

    public final KDeclarationContainer getOwner() {
        Reflection.factory.getClass();
        return this;
    }
    
}
