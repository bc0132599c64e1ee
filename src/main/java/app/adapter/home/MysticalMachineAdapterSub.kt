/*
 * Subclass that adds nothing, so it binds items just as MysticalMachineAdapter does.
 */
package app.adapter.home

class MysticalMachineAdapterSub:MysticalMachineAdapter(){
}
